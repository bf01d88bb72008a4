package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActProductDetail
import com.norrirex.models.Product
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchProductBinding

import java.util.ArrayList

/**
 * Products found by the global search. A tap opens the product page.
 * Search results are not paged, so there is no load-more footer.
 */
class AdapterProductSearch(val activity: Activity) : RecyclerView.Adapter<AdapterProductSearch.ItemHolder>() {

    private val listItems = ArrayList<Product>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<Product>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_product, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.product = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            val intent = Intent(activity, ActProductDetail::class.java)
            intent.putExtra("extra_id", item._id)
            Utils.startActivity(activity, intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchProductBinding = DataBindingUtil.bind<RowSearchProductBinding>(itemView)!!
    }
}
