package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.utils.Utils

import java.util.ArrayList

/**
 * What the six global-search result lists share: one search's rows, each bound through its row
 * layout's binding, and a tap that opens the row's screen. Search results are not paged, so there
 * is no load-more footer.
 */
abstract class AdapterSearch<T, B : ViewDataBinding>(val activity: Activity, private val layoutId: Int) :
        RecyclerView.Adapter<AdapterSearch.ItemHolder>() {

    private val listItems = ArrayList<T>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<T>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /** Sets the row binding's variable to the item. */
    abstract fun bind(binding: B, item: T)

    /** The screen a tap on the item opens. */
    abstract fun open(item: T): Intent

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        bind(holder.binding as B, listItems[position])
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) Utils.startActivity(activity, open(listItems[pos]))
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
    }
}
