/*
 * Lists crop stages as data-bound rows, and tapping one opens ActCropStageDetail with the stage's
 * id as "extra_id". clear empties the list and setList appends a batch, and each call redraws
 * every row. The item count has no extra footer slot, so in practice only ITEM rows are created.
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
import com.norrirex.activity.ActCropStageDetail
import com.norrirex.models.ModelCropStage
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowCropStageBinding

import java.util.ArrayList

open class AdapterCropStage(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var count = 0
    private val ITEM = 1
    private val FOOTER = 2
    private val list = ArrayList<ModelCropStage.StageList>()

    fun clear() {
        count = 0
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends, so callers that replace the data must call clear first.
     */
    fun setList(list: List<ModelCropStage.StageList>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == ITEM) {
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_crop_stage, parent, false))
    } else {
        LodemoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowCropStageBinding?.stage = list[position]
            holder.rowCropStageBinding?.executePendingBindings()

            // The listener indexes list with the position captured at bind time, so that index
            // must still be valid when the row is tapped.
            holder?.itemView?.setOnClickListener {
                activity.startActivity(Intent(activity, ActCropStageDetail::class.java)
                        .putExtra("extra_id", list[position].id))

            }
        }
    }

    override fun getItemCount() = list.size

    /**
     * Position equals list.size only for a slot past getItemCount, so this returns ITEM for every
     * row that is shown.
     */
    override fun getItemViewType(position: Int) = if (position == list?.size) FOOTER else ITEM

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowCropStageBinding: RowCropStageBinding = DataBindingUtil.bind<RowCropStageBinding>(itemView)!!
    }
}
