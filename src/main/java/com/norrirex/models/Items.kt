/*
 * Maps the JSON keys _id and android to an id and an Android object.
 */
package com.norrirex.models

import com.google.gson.annotations.SerializedName

data class Items(
        @SerializedName("_id")
        val _id: String,
        @SerializedName("android")
        val android: Android
)
