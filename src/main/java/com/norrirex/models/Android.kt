/*
 * Gson fills version, isForceUpdate and message from the JSON keys of the same names.
 */
package com.norrirex.models

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("version") val version: Float,
    @SerializedName("isForceUpdate") val isForceUpdate: Boolean,
    @SerializedName("message") val message: String
)
