package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the market-history price calls: "item" for price and price-by-district/state/country,
 * "list" for trends.
 */
data class ModelMarketPrice(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("list") val list: ArrayList<Item>,
    @Expose @SerializedName("item") val item: Item
) {

    /**
     * Amounts are whole rupees per quintal; date is an ISO timestamp string.
     */
    data class Item(
        @Expose @SerializedName("date") val date: String,
        @Expose @SerializedName("minAmt") val minAmt: Int,
        @Expose @SerializedName("maxAmt") val maxAmt: Int,
        @Expose @SerializedName("modelPrice") val modelPrice: Int,
        @Expose @SerializedName("cropId") val cropId: CropId?,
        @Expose @SerializedName("marketId") val marketId: MarketId?
    )

    data class MarketId(
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("stateId") val stateId: StateId?,
        @Expose @SerializedName("districtId") val districtId: DistrictId?,
        @Expose @SerializedName("countryId") val countryId: CountryId?
    )

    data class DistrictId(
        @Expose @SerializedName("name") val name: String
    )
}
