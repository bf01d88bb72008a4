/*
 * Gson-mapped response holding status, message and the CropActivity entries under the list key.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelCropActivity(
    @Expose @SerializedName("status") val status :Int,
    @Expose @SerializedName("msg") val msg :String,
    @Expose @SerializedName("list") val list : ArrayList<CropActivity>
)
