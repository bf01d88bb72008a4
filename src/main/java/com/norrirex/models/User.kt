/*
 * Gson model of a user profile: names, contact details, location ids and an optional photo.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * languageId is typed Any, so Gson stores a string as String, a number as Double and an object as
 * a map. The location fields and photo are var, so they can change after parsing.
 */
data class User(
    @SerializedName("_id")
    @Expose
    val _id: String,

    @SerializedName("firstName")
    @Expose
    val firstName: String,

    @SerializedName("lastName")
    @Expose
    val lastName: String,

    @SerializedName("mobile")
    @Expose
    val mobile: String,

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("languageId")
    @Expose
    val languageId: Any,

    @SerializedName("villageId")
    @Expose
    var villageId: String,

    @SerializedName("village")
    @Expose
    var village: String,

    @SerializedName("mandalId")
    @Expose
    var mandalId: String,

    @SerializedName("districtId")
    @Expose
    var districtId: String,

    @SerializedName("stateId")
    @Expose
    var stateId: String,

    @SerializedName("photo")
    @Expose
    var photo: ModelMedia?
)
