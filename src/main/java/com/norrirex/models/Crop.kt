/*
 * A crop with its id, name and icon URL string.
 */
package com.norrirex.models

data class Crop(
    val _id: String,
    val name: String,
    val iconURL: String
)
