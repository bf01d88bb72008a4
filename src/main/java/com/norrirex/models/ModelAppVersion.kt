/*
 * Gson-mapped version response: status, success flag, message and one Items object under item.
 */
package com.norrirex.models

import com.google.gson.annotations.SerializedName

data class ModelAppVersion(
    @SerializedName("status") val status:Int,
    @SerializedName("success") val success:Boolean,
    @SerializedName("msg") val msg:String,
    @SerializedName("item") val item:Items
)
