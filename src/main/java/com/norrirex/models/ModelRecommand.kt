/*
 * Holds a status, count, message and RecommandList items for Gson mapping.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches the keys by name, so declaration order does not matter.
 */
data class ModelRecommand(
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("msg")
    @Expose
    val msg: String,
    @SerializedName("list")
    @Expose
    val list: ArrayList<RecommandList>,
)
