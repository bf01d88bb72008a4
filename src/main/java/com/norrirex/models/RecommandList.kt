/*
 * Room table row linking an optional crop and a pest to hectare and acre amounts, a unit and an
 * expansion flag.
 */
package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * The prefixes put crop and pest in front of the embedded CropId and PestId column names.
 */
@Entity
data class RecommandList(
        @PrimaryKey(autoGenerate = true)
        var rowId: Int,
        var pId: String,
        @Embedded(prefix="crop")
        val cropId: CropId?,
        @Embedded(prefix="pest")
        val pestId: PestId,
        val hectare: String,
        val acre: String,
        val unit: String,
        val expansion: Boolean
)
