package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of markets/list-by-location; count is the server's total, list one page of markets.
 */
data class ModelMarketLocation(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("count") val count: Int,
    @Expose @SerializedName("list") val list: ArrayList<MarketList>
) {

    /**
     * distance is the market's distance from the sent location, in km.
     */
    data class MarketList(
        @Expose @SerializedName("_id") val id: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("distance") val distance: Double
    )
}
