/*
 * Holds a status code, message, count and list of villages.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, and Expose keeps every field when Gson excludes
 * unannotated fields.
 */
data class ModelVillage(

    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("msg")
    @Expose
    val msg: String,
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("list")
    @Expose
    val list: ArrayList<VillageList>,

)
