/*
 * Gson-mapped banner response with status, count, message and a single BannerItem under the item
 * key.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelBanner(
    @Expose @SerializedName("status") val status :Int,
    @Expose @SerializedName("count") val count :Int,
    @Expose @SerializedName("msg") val msg :String,
    @Expose @SerializedName("item") val item :BannerItem
)
