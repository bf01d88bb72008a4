/*
 * Feeds a RecyclerView with data-bound crop rows, plus one footer row while the host activity
 * reports that more data can load. getItemCount adds one slot when activity.isLoadMore() is true,
 * and getItemViewType marks the slot at index listCrop.size as that footer, so the two must agree.
 * setArrCrop appends a page to listCrop and refreshes, and tapping a row opens ActCropStage with
 * the crop's name and _id as extras.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropCalendar
import com.norrirex.activity.ActCropStage
import com.norrirex.models.CropList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowCropBinding

import java.util.ArrayList

open class AdapterCrop(val activity: ActCropCalendar) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    val listCrop = ArrayList<CropList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ITEM) {
                ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_crop, parent, false))
            } else {
                LodemoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Only ITEM holders reach this branch, so position is always below listCrop.size here.
            val crop = listCrop?.get(position)
            (holder as ItemHolder).rowCropBinding?.setCrop(crop)
            (holder as ItemHolder).rowCropBinding?.executePendingBindings()
            // The listener looks the crop up again when tapped, using the position captured at
            // bind time.
            holder.itemView?.setOnClickListener {
                Utils.startActivity(activity, Intent(activity, ActCropStage::class.java)
                        .putExtra("extra_crop", listCrop?.get(position)?.name)
                        .putExtra("extra_crop_id", listCrop?.get(position)?._id))
            }
        }
    }

    /**
     * Example: 10 crops with more to load gives 11 rows, and the last one, at index 10, is the
     * footer.
     */
    override fun getItemCount(): Int = if (activity.isLoadMore()) listCrop?.size!! + 1 else listCrop?.size!!

    override fun getItemViewType(position: Int): Int = if (position == listCrop?.size) FOOTER else ITEM

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowCropBinding: RowCropBinding = DataBindingUtil.bind<RowCropBinding>(itemView)!!

    }

    /**
     * Appends rather than replaces, so each loaded page adds to earlier ones, and
     * notifyDataSetChanged rebinds every row.
     */
    fun setArrCrop(list: ArrayList<CropList>) {
        listCrop.addAll(list)
        notifyDataSetChanged()
    }
}
