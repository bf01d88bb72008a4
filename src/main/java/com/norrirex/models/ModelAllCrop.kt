/*
 * Gson-mapped response carrying status code, message and a list of AllCropList entries from JSON.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelAllCrop(
    @Expose @SerializedName("status") val status :Int,
    @Expose @SerializedName("msg") val msg :String,
    @Expose @SerializedName("list") val list : ArrayList<AllCropList>
)
