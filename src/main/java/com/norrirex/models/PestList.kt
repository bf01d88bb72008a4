/*
 * Stores a pest as a Room row keyed by string id.
 */
package com.norrirex.models

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity
data class PestList (
        @PrimaryKey val _id : String,
        val name : String
) :Serializable {
        /**
         * Prints only the name, without the id.
         */
        override fun toString(): String {
                return name
        }

}
