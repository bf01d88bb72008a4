/*
 * Feeds a paged RecyclerView of blog items: one row per KcList plus a trailing load-more footer
 * while fewer items are loaded than the total count. Callers append each page with setArrKc and
 * reset with clear. Tapping a row opens ActBlogDetail with the item's _id as "extra_id".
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
import com.norrirex.activity.ActBlogDetail
import com.norrirex.models.KcList
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowBlogBinding

class AdapterBlog(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Total number of items available, as reported by the caller; it decides whether the footer
     * row exists.
     */
    private var count: Int = 0
    private val ITEM = 1
    private val FOOTER = 2
    private val listKc = ArrayList<KcList>()

    fun clear() {
        count = 0
        listKc.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends instead of replacing, so a fresh list needs clear first.
     */
    fun setArrKc(listKc: ArrayList<KcList>, count: Int) {
        this.listKc.addAll(listKc)
        this.count = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_blog, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowBlogBinding.kcList = listKc[position]
            holder.rowBlogBinding.executePendingBindings()
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(activity, ActBlogDetail::class.java)
                    // The item is looked up from listKc at click time, using the position captured
                    // when the row was bound.
                    intent.putExtra("extra_id", listKc[position]._id)
                    activity.startActivity(intent)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        var itemCount = listKc.size
        // Adds one row for the footer while items remain. With 20 loaded and a count of 45 there
        // are 21 rows; with 45 of 45 there is no footer.
        if (listKc.size < count) itemCount++
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra row after the last item, at index listKc.size, is the footer.
        if (position == listKc.size) return FOOTER
        return ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowBlogBinding: RowBlogBinding

        init {
            rowBlogBinding = DataBindingUtil.bind(itemView)!!
        }
    }
}
