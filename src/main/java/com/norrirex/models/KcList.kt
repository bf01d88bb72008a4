/*
 * Room entity for one row of the kc_center table, keyed by the _id string, and Serializable so
 * instances can be passed in a Bundle.
 */
package com.norrirex.models

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

/**
 * Only medias and mediaURL may be null; every other column is a required string.
 */
@Entity(tableName = "kc_center")
data class KcList(@PrimaryKey
                  val _id: String,
                  val name: String,
                  val subTitle: String,
                  val kcType: String,
                  val url: String,
                  val medias: ArrayList<ModelMedia>?,
                  val mediaURL: String?,
                  val description: String) : Serializable
