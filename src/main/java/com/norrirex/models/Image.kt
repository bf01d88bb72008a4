/*
 * Pairs an image name with its Medias object.
 */
package com.norrirex.models

data class Image(
        val name : String,
        val medias : Medias
)
