/*
 * Holds a product row for Room; ignored list fields stay in memory only, and embedded category and
 * pest fields are flattened into the same table.
 */
package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "product")
data class Product (
	@PrimaryKey val _id : String,
	val name: String?,
	val productURL: String?,
	@Ignore var productVideos : ArrayList<ProductVideos>?,
	val medias : ArrayList<ModelMedia>?,
	val activeIngredients: String?,
	val description: String?,
	val price: Float,
	@Ignore val availableSizes : ArrayList<String>?,
	@Ignore var cropProtection : ArrayList<String>?,
	@Embedded(prefix = "cat") val categoryId: ProductCategory?,
	@Embedded(prefix = "pest") var pestId: PestId?,
	@Ignore val productRecommendationsId : ArrayList<ProductRecommendationsId>?
) : Serializable
