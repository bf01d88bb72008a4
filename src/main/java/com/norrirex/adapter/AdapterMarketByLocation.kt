/*
 * Shows markets for a location in a RecyclerView, binds each row through data binding, and opens
 * the crop screen for the tapped market. Each page passed to setArrMarket is appended to one
 * growing list. While the owning activity's isLoadMore() is true, one extra row at index
 * listMarket.size is counted and inflated as the loading footer. getItemCount and getItemViewType
 * must agree on that index, because the footer is found only by position == listMarket.size.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActMarketByLocation
import com.norrirex.activity.ActMarketCrop
import com.norrirex.models.ModelMarketLocation
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowMarketBylocationBinding

import java.util.ArrayList

class AdapterMarketByLocation(val activity: ActMarketByLocation) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than ITEM gets the footer layout.
     */
    private val ITEM = 1
    private val FOOTER = 2
    private var listMarket: MutableList<ModelMarketLocation.MarketList> = ArrayList()

    /**
     * to set data in adapter
     */
    fun setArrMarket(list: List<ModelMarketLocation.MarketList>) {
        // Adds after the earlier entries instead of replacing them, so repeated calls build up
        // pages; there is no duplicate check.
        listMarket.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * to inflate layout for one item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_market_bylocation, parent, false)
            return ItemHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
        return LodemoreHolder(view)
    }

    /**
     * to bind view on layout
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdapterMarketByLocation.ItemHolder) {
            holder.rowMarketBylocationBinding.market = listMarket[position]
            holder.rowMarketBylocationBinding.executePendingBindings()
            // Tapping a row passes that market's id and name to ActMarketCrop under these extra
            // keys.
            holder.itemView?.setOnClickListener {
                Intent(activity, ActMarketCrop::class.java).apply {
                    putExtra("extra_market_id", listMarket[position].id)
                    putExtra("extra_title", listMarket[position].name)
                    activity.startActivity(this)
                }
            }
        }
    }

    /**
     * for return list size
     */
    override fun getItemCount(): Int {
        // With 20 markets loaded and more to load this returns 21, and position 20 becomes the
        // footer; once isLoadMore() turns false the footer row goes away.
        return if (activity.isLoadMore()) {
            listMarket.size + 1
        } else {
            listMarket.size
        }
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
        val rowMarketBylocationBinding: RowMarketBylocationBinding = DataBindingUtil.bind<RowMarketBylocationBinding>(itemView)!!

    }
}
