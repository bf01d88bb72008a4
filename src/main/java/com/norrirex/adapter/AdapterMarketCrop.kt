/*
 * Lists the crops in one market and opens the crop detail screen for the tapped row. Each
 * setArrMarket call joins the given page onto the current entries, which builds a new list object,
 * and then redraws everything. A footer row at index listMarket.size is added while the activity's
 * isLoadMore() returns true, and both getItemCount and getItemViewType read that same size.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActMarketCrop
import com.norrirex.activity.ActMarketCropDetail
import com.norrirex.models.ModelMandi
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowMarketCropBinding

import java.util.ArrayList

class AdapterMarketCrop(val activity: ActMarketCrop) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    /**
     * Starts empty and is only ever assigned non-null lists in this class, which the !! uses below
     * rely on.
     */
    private var listMarket: List<ModelMandi.MandiList>? = ArrayList()

    /**
     * to set data in adapter
     */
    fun setArrMarket(list: List<ModelMandi.MandiList>) {
        // Appends the page, like the by-location adapter: the activity passes only the newest page.
        listMarket = listMarket!! + list
        notifyDataSetChanged()
    }

    /**
     * to inflate layout for one item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_market_crop, parent, false)
            return ItemHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
        return LodemoreHolder(view)
    }

    /**
     * to bind view on layout
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdapterMarketCrop.ItemHolder) {
            // Only positions below the list size reach this branch, because position == size is
            // typed as FOOTER and gets a LodemoreHolder.
            holder.rowMarketCropBinding?.crop = listMarket!![position]
            holder.rowMarketCropBinding?.executePendingBindings()
            holder.itemView?.setOnClickListener {
                Intent(activity, ActMarketCropDetail::class.java).apply {
                    // The market id comes from the activity rather than the row, so the detail
                    // screen gets both the market id and the crop id.
                    putExtra("extra_market_id", activity.marketId)
                    putExtra("extra_crop_id", listMarket!![position].id)
                    activity.startActivity(this)
                }
            }
        }
    }

    /**
     * for return list size
     */
    override fun getItemCount(): Int {
        // For 15 crops with more pending this returns 16; the extra index 15 maps to FOOTER in
        // getItemViewType.
        return if (activity.isLoadMore()) listMarket!!.size + 1 else listMarket!!.size
    }

    /**
     * to get view type of item
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listMarket!!.size) FOOTER else ITEM
    }

    /**
     * for bind each item views
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowMarketCropBinding: RowMarketCropBinding = DataBindingUtil.bind<RowMarketCropBinding>(itemView)!!
    }
}
