/*
 * Shows a list of recommended crops as alternately shaded rows, each bound through data binding to
 * one RecommandList item. Callers append items with setArrRecommand, which redraws the whole list,
 * and getItemCount sets how many rows RecyclerView asks onBindViewHolder to fill. The crop's
 * published flag decides the row's text colour and whether tapping the row opens ActCropStage with
 * the crop's name and id.
 */
package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropStage
import com.norrirex.models.RecommandList
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowCropRecommandBinding

class AdapterRecommand(private val activity: Activity) : RecyclerView.Adapter<AdapterRecommand.ItemHolder>() {

    /**
     * Nullable but starts empty; every read goes through safe calls, and getItemCount treats null
     * as zero rows.
     */
    var listRecommand: ArrayList<RecommandList>? = ArrayList()

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each item twice.
     */
    fun setArrRecommand(value: ArrayList<RecommandList>) {
        listRecommand?.addAll(value)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_crop_recommand, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Even positions get the tinted colour and odd ones white; both branches set a colour
        // because a recycled row keeps whatever background it last had.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_EDE9F5))
        else
            holder.itemView.setBackgroundColor(Color.WHITE)

        holder.rowCropRecommandBinding.recommand=listRecommand?.get(position)
        holder.rowCropRecommandBinding.executePendingBindings()

        holder.itemView.setOnClickListener {
            // The listener reads the list when tapped, using the position captured at bind time; a
            // null or false published flag makes the tap do nothing.
            if(listRecommand?.get(position)?.cropId?.published!=null) {
                if (listRecommand?.get(position)?.cropId?.published == true) {
                    val intent = Intent(activity, ActCropStage::class.java)
                    intent.putExtra("extra_crop", listRecommand?.get(position)?.cropId?.name)
                    intent.putExtra("extra_crop_id", listRecommand?.get(position)?.cropId?._id)
                    Utils.startActivity(activity, intent)
                }
            }
        }

        // Published crops are shown as links, everything else in the plain text colour
        if(listRecommand?.get(position)?.cropId?.published!=null) {
            if(listRecommand?.get(position)?.cropId?.published==true){
                holder.rowCropRecommandBinding.txtCrop.setTextColor(ContextCompat.getColor(activity, R.color.color_337ab7))
            }else{
                holder.rowCropRecommandBinding.txtCrop.setTextColor(ContextCompat.getColor(activity, R.color.color_4c4c4c))
            }
        }else{
            holder.rowCropRecommandBinding.txtCrop.setTextColor(ContextCompat.getColor(activity, R.color.color_4c4c4c))
        }
    }

    override fun getItemCount(): Int {
        return listRecommand?.size ?: 0
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowCropRecommandBinding: RowCropRecommandBinding = DataBindingUtil.bind(itemView)!!
    }
}
