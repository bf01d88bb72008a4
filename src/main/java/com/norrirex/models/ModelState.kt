/*
 * Holds a status code, message, count and list of states.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, and Expose keeps every field when Gson excludes
 * unannotated ones.
 */
data class ModelState(
    @SerializedName("status")
    @Expose
    var status: Int,
    @SerializedName("msg")
    @Expose
    var msg: String,
    @SerializedName("count")
    @Expose
    var count: Int,
    @SerializedName("list")
    @Expose
    var list: ArrayList<StateList>,
)
