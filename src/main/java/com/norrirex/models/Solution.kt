/*
 * Holds a response's text, creation and response times and attached media.
 */
package com.norrirex.models

import java.util.ArrayList

data class Solution(val _id: String, val description: String, val createdAt: String,
                    val respondedAt: String, val medias: ArrayList<ModelMedia>)
