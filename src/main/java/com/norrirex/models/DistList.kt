/*
 * Holds one district with its id, name, code and parent state and country, read from the JSON keys
 * given by each @SerializedName.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//id, name, code, stateId: {name, code, _id}, countryId: {name, code, _id}
data class DistList(
        @SerializedName("_id")
        @Expose
        val _id: String,
        @SerializedName("name")
        @Expose
        var name: String,
        @SerializedName("code")
        @Expose
        val code: String,
        @SerializedName("stateId")
        @Expose
        val stateId: StateId,
        @SerializedName("countryId")
        @Expose
        val countryId: CountryId) {
    /**
     * Returns just the name, so adapters that rely on toString show the district's name.
     */
    override fun toString(): String {
        return name
    }
}
