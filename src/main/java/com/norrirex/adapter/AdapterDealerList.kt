/*
 * Lists dealers page by page in a RecyclerView and dials a dealer's mobile number when its phone
 * text is tapped. setArrDealer appends each fetched page, and getArrDealer hands out the same
 * backing list, so a caller's changes appear after the next notify. The host activity's isLoadMore
 * flag drives getItemCount, which adds one trailing position. getItemViewType maps that position
 * to the load-more footer.
 */
package com.norrirex.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActDealerList
import com.norrirex.models.DealerList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowDealerBinding

class AdapterDealerList(val activity: ActDealerList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listDealer = java.util.ArrayList<DealerList>()
    private val ITEM = 1
    private val FOOTER = 2

    /**
     * Appends to the rows already shown and redraws all of them; there is no duplicate check.
     */
    fun setArrDealer(list: java.util.ArrayList<DealerList>) {
        listDealer.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getArrDealer(): ArrayList<DealerList> {
        return listDealer

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than ITEM, meaning the trailing position, inflates the load-more
        // layout.
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dealer, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowDealerBinding.dealer = listDealer[position]
            holder.rowDealerBinding.executePendingBindings()
            // Only the phone text gets a handler; the rest of the row does nothing on tap.
            holder.rowDealerBinding.txtPhone.setOnClickListener {
                Utils.dialNumber(activity, listDealer[position].mobile)
            }

        }
    }

    override
    fun getItemCount(): Int {
        // one extra row for the load-more footer while more pages are pending
        return if (activity.isLoadMore) {
            listDealer.size + 1
        } else {
            listDealer.size
        }
    }


    /**
     * With 10 dealers and isLoadMore true, the count is 11, positions 0 to 9 are ITEM and position
     * 10 is FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listDealer.size) FOOTER else ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowDealerBinding: RowDealerBinding = DataBindingUtil.bind(itemView)!!
    }

}
