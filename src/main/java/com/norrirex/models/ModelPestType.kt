/*
 * Bundles a status code, message, a count and PestList entries.
 */
package com.norrirex.models

data class ModelPestType(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<PestList>,
)
