/*
 * Shows a list of markets through data binding, with no click handling on rows. setArrMarket swaps
 * in the caller's list instead of appending to it, so the caller passes the full list each time. A
 * loading footer row is added at index listMarket.size whenever the activity's isLoadMore() is
 * true.
 */
package com.norrirex.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActMarketList
import com.norrirex.models.MarketList
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowMarketBinding

import java.util.ArrayList

class AdapterMarketList(val activity: ActMarketList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    private var listMarket: ArrayList<MarketList> = ArrayList()

    /**
     * to set data in adapter
     */
    fun setArrMarket(list: ArrayList<MarketList>) {
        // Keeps a reference to the passed list, not a copy, so later changes the caller makes to
        // that list show up here after the next notify.
        listMarket = list
        notifyDataSetChanged()
    }

    /**
     * to inflate layout for one item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_market, parent, false)
            return ItemHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
        return LodemoreHolder(view)
    }

    /**
     * to bind view on layout
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdapterMarketList.ItemHolder) {
            holder.rowMarketBinding?.market = listMarket[position]
            holder.rowMarketBinding?.executePendingBindings()
        }
    }

    /**
     * for return list size
     */
    override fun getItemCount(): Int {
        // The footer depends only on the activity's flag, not on the list size, so an empty list
        // with isLoadMore() true shows just the footer.
        return if (activity.isLoadMore()) listMarket.size + 1 else listMarket.size
    }

    /**
     * to get view type of item
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listMarket.size) FOOTER else ITEM
    }

    /**
     * for bind each item views
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowMarketBinding: RowMarketBinding = DataBindingUtil.bind<RowMarketBinding>(itemView)!!
    }
}
