/*
 * Describes a launch with its dates and media; Room can store it, and it is Serializable.
 */
package com.norrirex.models

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.util.ArrayList

/**
 * Room keys each row by _id; only the three date fields may be null.
 */
@Entity
data class NewLaunchList(
    @PrimaryKey
    val _id: String,
    val name: String,
    val launchType: String,
    val description: String,
    val url: String,
    val eventDate: String?,
    val startDate: String?,
    val endDate: String?,
    val medias: ArrayList<ModelMedia>
) :
    java.io.Serializable
