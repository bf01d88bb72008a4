package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Stage envelope: "list" answers crop-stages/list and crop-stages/search, "item" crop-stages/get.
 */
data class ModelCropStage(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("count") val count: Int,
    @Expose @SerializedName("list") val list: ArrayList<StageList>,
    @Expose @SerializedName("item") val item: StageList
) {

    /**
     * Room row in table StageList. The DAO builds it empty and fills it through the setters; the
     * prefixes flatten stageId into stageid/stagename and cropId into crop_id/cropname/croppublished.
     */
    @Entity(tableName = "StageList")
    data class StageList(
        @PrimaryKey @Expose @SerializedName("_id") var id: String = "",
        @Expose @SerializedName("fromDay") var fromDay: Int = 0,
        @Expose @SerializedName("toDay") var toDay: Int = 0,
        @Expose @SerializedName("unit") var unit: String? = null,
        @Expose @SerializedName("description") var description: String? = null,
        @Expose @SerializedName("medias") var medias: ArrayList<ModelMedia>? = null,
        @Embedded(prefix = "stage") @Expose @SerializedName("stageId") var stageId: StageId? = null,
        @Embedded(prefix = "crop") @Expose @SerializedName("cropId") var cropId: CropId? = null
    )

    data class StageId(
        @Expose @SerializedName("_id") var id: String? = null,
        @Expose @SerializedName("name") var name: String? = null
    )
}
