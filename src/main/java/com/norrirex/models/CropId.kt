/*
 * Crop reference with id, name and published flag, Serializable so CropActivity can carry it.
 */
package com.norrirex.models

import java.io.Serializable

data class CropId(
	var  _id: String,
	val name: String,
	val published: Boolean
): Serializable
