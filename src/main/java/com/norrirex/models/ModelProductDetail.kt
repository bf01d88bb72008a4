/*
 * Gson fills the product answer, and its Item doubles as a Room row keyed by the server _id, so a
 * product fetched once can be saved and shown again from the table. Room stores only simple column
 * types, which is why the list fields need a converter while the category is spread over plain
 * columns.
 */
package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of products/get/{id}.
 */
data class ModelProductDetail(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("item") val item: Item
) {

    /**
     * Room row in table product_detail. The lists are stored as JSON text through DataConverter;
     * the category is flattened into catid, catname and catrecommendation.
     */
    @Entity(tableName = "product_detail")
    data class Item(
        @PrimaryKey @Expose @SerializedName("_id") val id: String,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("medias") val medias: ArrayList<ModelMedia>?,
        @Expose @SerializedName("productURL") val productURL: String?,
        @Expose @SerializedName("productVideos") val productVideos: ArrayList<ProductVideos>?,
        @Expose @SerializedName("activeIngredients") val activeIngredients: String?,
        @Expose @SerializedName("description") val description: String?,
        @Expose @SerializedName("price") val price: Int,
        @Expose @SerializedName("availableSizes") val availableSizes: List<String>?,
        @Expose @SerializedName("cropProtection") val cropProtection: List<String>?,
        @Expose @SerializedName("isAntidoteDisplay") val isAntidoteDisplay: Boolean,
        @Expose @SerializedName("antidote") val antidote: String?,
        @Embedded(prefix = "cat") @Expose @SerializedName("categoryId") val categoryId: CategoryId?
    )

    /**
     * When the answer has no category, all three cat columns hold null, and Room reads such a row
     * back with categoryId null.
     */
    data class CategoryId(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("recommendation") val recommendation: String?
    )
}
