package com.norrirex.models

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable
import java.util.ArrayList

/**
 * Data class representing Crop table in the roomDb.
 *
 */


@Entity(tableName = "crop_list")
data class CropList(@PrimaryKey val _id: String = "", val name: String?, val iconURL: String?,
                    val medias: ArrayList<ModelMedia>?, val description: String?) : Serializable {


}
