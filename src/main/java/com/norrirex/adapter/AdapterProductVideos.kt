/*
 * Lists a product's videos, each row bound to a ProductVideos entry, and opens the video's URL
 * when a row is tapped. The count comes straight from the list, so a null list gives zero rows.
 * The view type switches to a load-more footer only for a position equal to the list size. Each
 * row's click handler captures the entry it was bound with, not the position.
 */
package com.norrirex.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActProductDetail
import com.norrirex.models.ProductVideos
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowProductVideoBinding

/**
 * A null productVideos (a product never cached, opened offline) shows no rows.
 */
class AdapterProductVideos(private val activity: ActProductDetail,private val productVideos: ArrayList<ProductVideos>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM = 1
    private val FOOTER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_video, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    /**
     * Binding only happens for positions below a nonzero count, which requires a non-null list, so
     * the entry read here is present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemHolder) {
            val videos =productVideos?.get(position)
            holder.rowProductVideoBinding?.video =videos
            holder.rowProductVideoBinding?.executePendingBindings()

            holder.itemView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // Uses the entry captured at bind time, so the tap opens the URL of the video
                    // the row currently shows.
                    Utils.openUrl(activity, videos!!.videoURL)
                }

            })
        }
    }

    /**
     * A null list yields 0, so RecyclerView never binds or asks for view types in that case.
     */
    override fun getItemCount(): Int {
        return productVideos?.size ?: 0
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == productVideos!!.size) {
            FOOTER
        } else {
            ITEM
        }
    }

    /**
     * bind() fails with an exception through !! if row_product_video is not a data-binding layout.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rowProductVideoBinding: RowProductVideoBinding

        init {
            rowProductVideoBinding = DataBindingUtil.bind(itemView)!!
        }
    }

}
