/*
 * Shows a paged list of video items in a RecyclerView, with a load-more footer row while more
 * items remain. setArrKc appends a page and records the total, and getItemCount and
 * getItemViewType together place the footer at position listKc.size. Tapping an item opens
 * ActVideoDetail with that item and a title chosen by type.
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
import com.norrirex.activity.ActVideoDetail
import com.norrirex.models.KcList
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowVideoBinding

import java.io.Serializable

class AdapterVideo(val activity: Activity, val type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    /**
     * Total number of items available; zero after clear, so no footer shows.
     */
    private var count: Int = 0
    private val listKc: ArrayList<KcList> = arrayListOf()

    /**
     * Notifies the adapter so the emptied list is redrawn at once.
     */
    fun clear() {
        count = 0
        listKc.clear()
        notifyDataSetChanged()
    }

    fun setArrKc(listKc: ArrayList<KcList>, count: Int) {
        // Appends rather than replaces, so clear must run before reloading. With 10 items loaded
        // of a total of 25, the list has 11 rows.
        this.listKc.addAll(listKc)
        this.count = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_video, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Only ItemHolder rows reach this branch. The footer sits at index listKc.size, so
            // indexing here stays within range.
            holder.rowBindingVideo.setKcList(listKc[position])
            holder.rowBindingVideo.executePendingBindings()

            holder.itemView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(activity, ActVideoDetail::class.java)
                    intent.putExtra("extra_blog", listKc[position] as Serializable)
                    // Any type other than "demo" (case-insensitive) gets the training title.
                    intent.putExtra("title", if (type.equals("demo", ignoreCase = true)) activity.getString(R.string.demo_video) else activity.getString(R.string.training_video))
                    activity.startActivity(intent)
                }
            })
        }
    }

    // One extra row for the load-more footer while fewer items than the total are loaded
    override fun getItemCount(): Int {
        return if (listKc.size < count) listKc.size + 1 else listKc.size
    }

    override fun getItemViewType(position: Int): Int {
        // getItemCount only exposes this index while the loaded items are fewer than count.
        return if (position == listKc.size) FOOTER else ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` throws if the inflated row is not a data-binding layout.
         */
        val rowBindingVideo: RowVideoBinding = DataBindingUtil.bind<RowVideoBinding>(itemView)!!
    }
}
