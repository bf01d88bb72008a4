/*
 * Holds a status code, message, success given as text, and one media item.
 */
package com.norrirex.models

data class ModelUploadFile(
    val status: Int,
    val msg: String,
    val success: String,
    val item: ModelMedia
)
