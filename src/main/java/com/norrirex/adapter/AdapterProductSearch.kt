/*
 * Binds one product search result into its row and builds the intent a tap sends; AdapterSearch
 * keeps the rows, calls bind for each and calls open from the row's click listener.
 */
package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActProductDetail
import com.norrirex.models.Product
import com.velvirio.databinding.RowSearchProductBinding

/**
 * Products found by the global search. A tap opens the product page.
 */
class AdapterProductSearch(activity: Activity) :
        AdapterSearch<Product, RowSearchProductBinding>(activity, R.layout.row_search_product) {

    override fun bind(binding: RowSearchProductBinding, item: Product) {
        binding.product = item
    }

    /**
     * Only the product's _id travels, as extra_id.
     */
    override fun open(item: Product): Intent =
            Intent(activity, ActProductDetail::class.java).putExtra("extra_id", item._id)
}
