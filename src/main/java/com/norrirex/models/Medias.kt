/*
 * Holds one non-null media URL; equality depends on that URL alone.
 */
package com.norrirex.models

data class Medias(val mediaURL: String)
