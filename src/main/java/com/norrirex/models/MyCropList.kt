/*
 * Pairs a Crop with its sowing date and with a farm size and its unit.
 */
package com.norrirex.models

data class MyCropList(
    val _id: String,
    val cropId: Crop,
    val sowingDate: String,
    val farmSize: String,
    val unit: String
)
