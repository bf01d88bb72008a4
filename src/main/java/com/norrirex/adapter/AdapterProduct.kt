/*
 * Shows a paged product list whose last row becomes a load-more footer while the activity is still
 * loading. getItemCount adds one extra slot when activity.isLoadMore() is true. That slot's
 * position equals the list size, so getItemViewType marks it FOOTER and onCreateViewHolder
 * inflates the lode_more layout into a LodemoreHolder. setArrProduct appends each page and redraws
 * everything, and tapping a product row opens its detail screen with the product's _id.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActProduct
import com.norrirex.activity.ActProductDetail
import com.norrirex.models.Product
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowProductBinding

class AdapterProduct(private val activity: ActProduct) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2


    /**
     * Public and mutable; setArrProduct only ever appends to it, so starting over requires
     * clearing it first.
     */
    val listProduct: ArrayList<Product> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder needs no data, so only product rows are bound.
        if (holder is ItemHolder) {
            val product = listProduct[position]
            holder.rowProductBinding?.product = product
            holder.rowProductBinding?.executePendingBindings()
            holder.itemView?.setOnClickListener(object : View.OnClickListener

            {
                override fun onClick(view: View?) {
                    val intent = Intent(activity, ActProductDetail::class.java)
                    // The detail screen reads the product id from the "extra_id" extra.
                    intent.putExtra("extra_id", listProduct[position]._id)
                    Utils.startActivity(activity, intent)
                }
            })
        }
    }


    override fun getItemCount(): Int {
        // With 10 products and more to load the count is 11: positions 0 to 9 are products and
        // position 10 is the footer.
        return if (activity.isLoadMore()) {
            listProduct.size + 1
        } else {

            listProduct.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == listProduct.size) {
            FOOTER
        } else {
            ITEM
        }
    }

    /**
     * Pages accumulate: a second call with 10 items after a first with 10 leaves 20 products.
     * Everything is then redrawn.
     */
    fun setArrProduct(listProduct: MutableList<Product>) {
        this.listProduct.addAll(listProduct)
        notifyDataSetChanged()
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowProductBinding: RowProductBinding

        init {
            rowProductBinding = DataBindingUtil.bind(itemView)!!
        }
    }


}
