/*
 * A named banner with its list of media, marked Serializable.
 */
package com.norrirex.models

import java.io.Serializable

data class BannerItem (val name: String, val medias: ArrayList<ModelMedia>): Serializable
