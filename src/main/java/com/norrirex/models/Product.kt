package com.norrirex.models

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "product")
data class Product (
	@PrimaryKey val _id : String,
	val name: String?,
	val productURL: String?,
	@Embedded(prefix = "video") var productVideos : ArrayList<ProductVideos>?,
	val medias : ArrayList<ModelMedia>?,
	val activeIngredients: String?,
	val description: String?,
	val price: Float,
	@Embedded(prefix = "sizes") val availableSizes : ArrayList<String>?,
	@Embedded(prefix = "protect") var cropProtection : ArrayList<String>?,
	@Embedded(prefix = "cat") val categoryId: ProductCategory?,
	@Embedded(prefix = "pest") var pestId: PestId?,
	@Embedded(prefix = "recommend") val productRecommendationsId : ArrayList<ProductRecommendationsId>?
) : Serializable
