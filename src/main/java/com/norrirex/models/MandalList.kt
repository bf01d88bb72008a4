/*
 * Gson model for a mandal holding its state, country and district references; the districtId JSON
 * object is read into a CountryId, not a separate district type.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MandalList(@Expose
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
                      val districtId: CountryId) {
    /**
     * Returns only name, so Android's ArrayAdapter, which displays toString(), would list these by
     * name; name is a var and can be changed after parsing.
     */
    override fun toString(): String {
        return name
    }
}
