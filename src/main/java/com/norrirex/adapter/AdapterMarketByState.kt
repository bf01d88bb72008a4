package com.norrirex.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.models.ModelMarketPrice
import com.velvirio.databinding.RowMarketBystateBinding

import java.util.ArrayList

/**
 * Price trend rows of one market and crop: one row per date with its min, max and modal price.
 * The list is not paged, so there is no load-more footer.
 */
class AdapterMarketByState(val context: Context) : RecyclerView.Adapter<AdapterMarketByState.ItemHolder>() {

    private var listPrice: MutableList<ModelMarketPrice.Item> = ArrayList()

    /**
     * Keeps the caller's list itself, not a copy, so sorting it afterwards (as the chart does)
     * reorders the rows on the next notify or rebind. A null list shows no rows.
     */
    fun setList(list: MutableList<ModelMarketPrice.Item>?) {
        listPrice = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_market_bystate, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Rows have no click handler; binding is all that happens here.
        holder.rowMarketBystateBinding.price = listPrice[position]
        holder.rowMarketBystateBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return listPrice.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowMarketBystateBinding: RowMarketBystateBinding = DataBindingUtil.bind<RowMarketBystateBinding>(itemView)!!
    }
}
