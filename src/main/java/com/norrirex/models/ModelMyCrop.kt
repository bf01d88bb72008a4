/*
 * Bundles a status code, message, a count and MyCropList entries.
 */
package com.norrirex.models

data class ModelMyCrop(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<MyCropList>,
)
