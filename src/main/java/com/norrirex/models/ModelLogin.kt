/*
 * Holds status, success flag, message, token and a User, each bound by Gson to a JSON key.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user property is filled from the JSON key "item", not "user".
 */
data class ModelLogin (
    @Expose
    @SerializedName("status") val status: Int,
    @Expose
    @SerializedName("success") val success: Boolean,
    @Expose
    @SerializedName("msg") val msg: String,
    @Expose
    @SerializedName("token") val token: String,
    @Expose
    @SerializedName("item") val user: User
)
