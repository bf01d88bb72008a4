/*
 * Country record that Gson maps from the _id, name and code keys.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryId(
        @Expose
        @SerializedName("_id")
        val _id: String,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("code")
        var code: String? = null
        )
