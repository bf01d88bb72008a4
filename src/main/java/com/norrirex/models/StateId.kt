/*
 * Gson model of a state, with its id, name and code each read from the JSON key of the same name.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StateId(

    @SerializedName("_id")
    @Expose
    val _id: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("code")
    @Expose
    val code: String
) : Serializable
