/*
 * Shows replies to a query, each row bound through data binding to one Reply and holding its own
 * horizontal strip of media previews. Items are appended with setArrSolution and removed with
 * clear, and both redraw the whole list. onCreateViewHolder picks either the reply row or the
 * load-more row, based on the type returned by getItemViewType.
 */
package com.norrirex.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.norrirex.R
import com.norrirex.models.Reply
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowQueryDetailBinding

class AdapterReply(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than ITEM gets the load-more layout.
     */
    private val ITEM = 1
    private val FOOTER = 2

    private val listSolution = ArrayList<Reply>()

    fun clear() {
        listSolution.clear()
        notifyDataSetChanged()
    }

    fun setArrSolution(listSolution: ArrayList<Reply>) {
        this.listSolution.addAll(listSolution)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_query_detail, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowQueryDetailBinding.reply=listSolution[position]
            holder.rowQueryDetailBinding.executePendingBindings()

            // A new AdapterPreview and a new horizontal LinearLayoutManager are built on every
            // bind, so a recycled row never keeps the previous reply's media.
            val adapter = AdapterPreview(activity, false)
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayout.HORIZONTAL
            holder.rowQueryDetailBinding.recyclerQuery.layoutManager = layoutManager
            holder.rowQueryDetailBinding.recyclerQuery.adapter = adapter
            adapter.addAllItems(listSolution.get(position). medias)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return listSolution.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only a position equal to the list size maps to FOOTER; with three replies, positions 0
        // to 2 are ITEM and position 3 would be FOOTER.
        return if (position == listSolution.size)
            FOOTER
        else
            ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowQueryDetailBinding: RowQueryDetailBinding = DataBindingUtil.bind(itemView)!!
    }
}
