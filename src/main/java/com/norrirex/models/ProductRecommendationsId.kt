/*
 * Wraps one recommended product's id and is not a Room entity itself.
 */
package com.norrirex.models

import java.io.Serializable

data class ProductRecommendationsId (
	val _id : String
) : Serializable
