/*
 * Holds a thumbnail URL, media URL and type; implementing Serializable allows Java serialization.
 */
package com.norrirex.models

import java.io.Serializable

data class ModelMedia(
        var thumbURL: String,
        var mediaURL: String,
        val mediaType: String) : Serializable
