/*
 * Shows crop stage detail rows in a RecyclerView through data binding and opens the pest screen
 * for the tapped row. setList appends to the backing list and clear empties it, and both refresh
 * the whole list. getItemCount and getItemViewType read that same list, so the footer type only
 * applies to the position one past the last row. A tap passes the row's id and the host activity's
 * stageId, so the adapter must be built with an ActCropStageDetail.
 */
package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropPest
import com.norrirex.activity.ActCropStageDetail
import com.norrirex.models.ModelCropStageDetail
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowCropStageDetailBinding

class AdapterCropStageDetail(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    private var count = 0
    private val list = ArrayList<ModelCropStageDetail.StageDetailList>()
    /**
     * Empties the rows and notifies, so the screen shows no rows until the next setList call.
     */
    fun clear() {
        count = 0
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so a caller wanting a fresh list calls clear first; duplicate
     * entries are kept as given.
     */
    fun setList(list: List<ModelCropStageDetail.StageDetailList>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType; any value other than ITEM gets the load-more
        // layout.
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_crop_stage_detail, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowCropDetailBinding.stage = list[position]
            // Applies the new row at once, so a recycled view does not briefly show the previous
            // row's values.
            holder.rowCropDetailBinding.executePendingBindings()
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(activity, ActCropPest::class.java)
                    intent.putExtra("extra_model", list[position].id)
                    // The cast throws ClassCastException if the adapter was created with any other
                    // Activity.
                    intent.putExtra("extra_crop", (activity as ActCropStageDetail).stageId)
                    activity.startActivity(intent)
                }

            })

        }
    }

    override
    fun getItemCount(): Int {
        return list.size
    }


    override fun getItemViewType(position: Int): Int {
        // With three rows, positions 0 to 2 map to ITEM and position 3 would map to FOOTER.
        return if (position == list.size) FOOTER else ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a layout without data binding, and !! turns that into a crash when
         * the holder is created.
         */
        val rowCropDetailBinding: RowCropStageDetailBinding = DataBindingUtil.bind(itemView)!!
    }

}
