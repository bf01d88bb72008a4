/*
 * Shows knowledge-centre video entries in a RecyclerView with a load-more footer. setArrKc appends
 * a page and records the total count expected. The footer row is added only while fewer items are
 * loaded than that count. Tapping an item opens ActYoutubeVideo with the item's _id as extra_id.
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
import com.norrirex.activity.ActYoutubeVideo
import com.norrirex.models.KcList
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowPoplinkBinding

class AdapterPoplink(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Total number of items expected. It is 0 after clear, so no footer shows until setArrKc
     * supplies a count.
     */
    private var count = 0
    private val ITEM = 1
    private val FOOTER = 2

    private val listKc = ArrayList<KcList>()

    /**
     * Notifies the view so the list shows no rows until the next setArrKc call.
     */
    fun clear() {
        count = 0
        listKc.clear()
        notifyDataSetChanged()
    }

    /**
     * The page is appended, but count is overwritten rather than added, so it acts as the overall
     * total and not the page size.
     */
    fun setArrKc(listKc: ArrayList<KcList>, count: Int) {
        this.listKc.addAll(listKc)
        this.count = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_poplink, parent, false))
        else LodemoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowPopLinkBinding.kcList = listKc[position]
            holder.rowPopLinkBinding.executePendingBindings()

            holder.itemView?.setOnClickListener {
                val intent = Intent(activity, ActYoutubeVideo::class.java)
                intent.putExtra("extra_id", listKc[position]._id)
                activity.startActivity(intent)
            }
        }

    }

    /**
     * For example, 10 loaded with a count of 25 gives 11 rows, the last being the footer; once 25
     * are loaded the footer is dropped.
     */
    override fun getItemCount() = if (listKc.size < count) listKc.size + 1 else listKc.size

    /**
     * Position listKc.size is reachable only when getItemCount added the footer row.
     */
    override fun getItemViewType(position: Int) = if (position == listKc.size) FOOTER else ITEM

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws NullPointerException if the inflated row_poplink view has no data-binding layout.
         */
        val rowPopLinkBinding = DataBindingUtil.bind<RowPoplinkBinding>(itemView) ?: throw NullPointerException()
    }
}
