/*
 * Gson model of a reply that carries a numeric status and a message.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateUser(
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("msg")
    @Expose
    val msg: String
)
