/*
 * Holds a single path string for one item.
 */
package com.norrirex.models

data class Item(
        val path: String
)
