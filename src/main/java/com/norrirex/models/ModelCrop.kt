/*
 * Gson-mapped crop response: status, count, message and CropList entries; count comes from JSON,
 * not from list size.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelCrop(
    @Expose @SerializedName("status") val status :Int,
    @Expose @SerializedName("count") val count :Int,
    @Expose @SerializedName("msg") val msg :String,
    @Expose @SerializedName("list") val list :ArrayList<CropList>
)
