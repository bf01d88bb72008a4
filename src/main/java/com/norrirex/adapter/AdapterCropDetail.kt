/*
 * Shows a list of CropActivity items, one data-bound row each, with no footer and no click
 * handling. setCropActivityList stores the given list, or null, and refreshes the whole view.
 * getItemCount treats null as empty, so nothing is bound before data arrives.
 */
package com.norrirex.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropDetail
import com.norrirex.models.CropActivity
import com.velvirio.databinding.RowCropDetailBinding

import java.util.ArrayList

open class AdapterCropDetail(val activity: ActCropDetail) : RecyclerView.Adapter<AdapterCropDetail.ItemHolder>() {
    /**
     * Stays null until setCropActivityList is called, and holds the caller's own list reference,
     * so later edits to that list show only after another notify.
     */
    private var listCropActivity: ArrayList<CropActivity>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_crop_detail, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val cropActivity = listCropActivity?.get(position)
        holder.rowCropDetailBinding?.setCropActivity(cropActivity)
        holder.rowCropDetailBinding?.executePendingBindings()
    }

    override fun getItemCount(): Int = if (listCropActivity == null) 0 else listCropActivity?.size!!

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The bind result is forced non-null, so row_crop_detail must be a data-binding layout or
         * creating a holder throws.
         */
        val rowCropDetailBinding: RowCropDetailBinding = DataBindingUtil.bind<RowCropDetailBinding>(itemView)!!
    }

    fun setCropActivityList(listCropActivity: ArrayList<CropActivity>?) {
        this.listCropActivity = listCropActivity
        notifyDataSetChanged()
    }
}
