/*
 * Bundles a status code, message, a count and ProductCategory entries.
 */
package com.norrirex.models

data class ModelProductCategory(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<ProductCategory>,
)
