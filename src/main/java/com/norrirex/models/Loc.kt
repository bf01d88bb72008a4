/*
 * Latitude and longitude pair, Serializable so it can pass through Bundles.
 */
package com.norrirex.models

import java.io.Serializable

data class Loc(val latitude: Double,
               val longitude: Double) : Serializable
