/*
 * A serializable pest reference made of an id and a name.
 */
package com.norrirex.models

import java.io.Serializable

data class PestId(
    val _id: String,
    val name: String
) : Serializable
