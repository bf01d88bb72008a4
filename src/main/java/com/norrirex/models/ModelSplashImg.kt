/*
 * Pairs a status code and a boolean success flag with one image item.
 */
package com.norrirex.models

data class ModelSplashImg(
    val status: Int,
    val success: Boolean,
    val item: Image

)
