/*
 * Gson reads the recommendation answers into these classes by their serialized names, and the same
 * StageDetailList objects are saved as Room rows, so one parsed answer serves both the screen and
 * the table. Nested objects become plain columns: each @Embedded prefix is put before the field
 * names inside it, and Room joins the prefixes of nested embeds, so the name of CropStageId's
 * StageId lands in column cropStageIdstageIdname.
 */
package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Recommendation envelope: "list" answers crop-stages-recommands/list and /search, "item"
 * crop-stages-recommands/get.
 */
data class ModelCropStageDetail(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("count") val count: Int,
    @Expose @SerializedName("list") val list: ArrayList<StageDetailList>,
    @Expose @SerializedName("item") val item: StageDetailList
) {

    /**
     * Room row in table StageDetailList. medias and products are stored as JSON text through
     * DataConverter; the embedded objects are flattened under their prefixes.
     */
    @Entity(tableName = "StageDetailList")
    data class StageDetailList(
        @PrimaryKey @Expose @SerializedName("_id") var id: String = "",
        @Expose @SerializedName("description") var description: String? = null,
        @Expose @SerializedName("medias") var medias: ArrayList<ModelMedia>? = null,
        @Expose @SerializedName("products") var products: List<Product>? = null,
        @Embedded(prefix = "cropStageId") @Expose @SerializedName("cropStageId") var cropStageId: CropStageId? = null,
        @Embedded(prefix = "pestId") @Expose @SerializedName("pestId") var pestId: PestId? = null,
        @Embedded(prefix = "photo") @Expose @SerializedName("photo") var photo: Photo? = null
    )

    /**
     * Every field has a default, so Kotlin gives this class a no-argument constructor and Gson
     * leaves fromDay and toDay at 0 when the answer omits them.
     */
    data class CropStageId(
        @Expose @SerializedName("_id") var id: String? = null,
        @Expose @SerializedName("fromDay") var fromDay: Int = 0,
        @Expose @SerializedName("toDay") var toDay: Int = 0,
        @Expose @SerializedName("description") var description: String? = null,
        @Embedded(prefix = "cropId") @Expose @SerializedName("cropId") var cropId: CropId? = null,
        @Embedded(prefix = "stageId") @Expose @SerializedName("stageId") var stageId: StageId? = null
    )

    /**
     * A separate class from ModelCropStage.StageId with the same two fields; here it is embedded
     * only inside CropStageId, as columns cropStageIdstageIdid and cropStageIdstageIdname.
     */
    data class StageId(
        @Expose @SerializedName("_id") var id: String? = null,
        @Expose @SerializedName("name") var name: String? = null
    )

    /**
     * Stored in columns pestIdid and pestIdname; when the answer has no pestId the field stays
     * null and both columns are written as null.
     */
    data class PestId(
        @Expose @SerializedName("_id") var id: String? = null,
        @Expose @SerializedName("name") var name: String? = null
    )

    /**
     * Kept as three plain columns (photomediaURL, photothumbURL, photomediaType), whereas the
     * medias list needs DataConverter.
     */
    data class Photo(
        @Expose @SerializedName("mediaURL") var mediaURL: String? = null,
        @Expose @SerializedName("thumbURL") var thumbURL: String? = null,
        @Expose @SerializedName("mediaType") var mediaType: String? = null
    )

    /**
     * One recommended product of a recommendation; SNO is its serial number from 0.
     */
    data class Product(
        @Expose @SerializedName("SNO") val SNO: Int = 0,
        @Expose @SerializedName("dosage") val dosage: String? = null,
        @Expose @SerializedName("dosageUnit") val dosageUnit: String? = null,
        @Expose @SerializedName("labelExpansion") val isLabelExpansion: Boolean = false,
        @Expose @SerializedName("highlight") val isHighlight: Boolean = false,
        @Expose @SerializedName("fontColor") val fontColor: String? = null,
        @Expose @SerializedName("backColor") val backColor: String? = null,
        @Expose @SerializedName("productId") val productId: ProductId = ProductId()
    )

    /**
     * Because Product defaults to ProductId(), a product whose answer lacks productId gets an
     * object with null id and name and isPublished false, not a null field.
     */
    data class ProductId(
        @Expose @SerializedName("_id") val id: String? = null,
        @Expose @SerializedName("name") val name: String? = null,
        @Expose @SerializedName("published") val isPublished: Boolean = false
    )
}
