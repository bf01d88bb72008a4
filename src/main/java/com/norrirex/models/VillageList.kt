/*
 * Holds one village record mapped from JSON, each field bound by @Expose and @SerializedName to
 * its key; district and mandal ids reuse the CountryId type.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VillageList(
    @Expose
    @SerializedName("_id")
    val _id: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("stateId")
    val stateId: StateId,
    @Expose
    @SerializedName("countryId")
    val countryId: CountryId,
    @Expose
    @SerializedName("districtId")
    val districtId: CountryId,
    @Expose
    @SerializedName("mandalId")
    val mandalId: CountryId
){
    /**
     * Returns only the name, so any string conversion shows just the village name.
     */
    override fun toString(): String {
        return name
    }
}
