package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of markets/list-all (mandis) and market-history/crops/list (crops at one mandi): both
 * are lists of id and name.
 */
data class ModelMandi(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("count") val count: Int,
    @Expose @SerializedName("list") val list: ArrayList<MandiList>
) {

    /**
     * toString gives the name, which is what a spinner shows.
     */
    data class MandiList(
        @Expose @SerializedName("_id") var id: String = "",
        @Expose @SerializedName("name") var name: String = ""
    ) {
        override fun toString(): String {
            return name
        }
    }
}
