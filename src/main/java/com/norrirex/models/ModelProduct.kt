/*
 * Bundles a status code, message, a count and Product entries.
 */
package com.norrirex.models

data class ModelProduct(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<Product>,
)
