/*
 * Gson model of one state entry, holding its nested country and who created it and when.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateList(
    @SerializedName("_id")
    @Expose
    var _id: String,

    @SerializedName("name")
    @Expose
    var name: String,

    @SerializedName("code")
    @Expose
    var code: String,

    @SerializedName("countryId")
    @Expose
    var countryId: CountryId,

    @SerializedName("createdAt")
    @Expose
    var createdAt: String,

    @SerializedName("createdBy")
    @Expose
    var createdBy: String
) {
    /**
     * Returns only the name, so any code that prints or lists this object shows just the state's
     * name.
     */
    override fun toString(): String {
        return name
    }
}
