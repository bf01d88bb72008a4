/*
 * Serializable video entry; Product keeps a list of these outside Room.
 */
package com.norrirex.models

import java.io.Serializable

data class ProductVideos (
        val title: String,
        val videoURL: String,
        val thumbURL: String
) : Serializable
