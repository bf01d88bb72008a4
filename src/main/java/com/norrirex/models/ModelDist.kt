/*
 * Holds status, message, count and DistList entries; Gson maps each field to the same-named JSON
 * key.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ModelDist (
    @Expose
    @SerializedName("status") val status: Int,
    @Expose
    @SerializedName("msg") val msg: String,
    @Expose
    @SerializedName("count") val count: Int,
    @Expose
    @SerializedName("list") val list: ArrayList<DistList>
)
