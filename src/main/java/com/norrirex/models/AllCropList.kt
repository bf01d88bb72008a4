/*
 * Holds a crop id and name; string conversion yields only the name.
 */
package com.norrirex.models

data class AllCropList(val _id: String,
                       val name: String){
    override fun toString(): String {
        return name
    }

}
