/*
 * Stores a product category as a Room row in table productCat.
 */
package com.norrirex.models

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "productCat")
data class ProductCategory(
        @PrimaryKey val _id: String,
        val name: String
) : Serializable{
    /**
     * Shows just the name wherever it is printed.
     */
    override fun toString(): String {
        return name
    }

}
