/*
 * Holds one reply: its query type, text, creation time, attached media and author.
 */
package com.norrirex.models

import java.util.ArrayList

data class Reply(val _id: String, val queryType: String, val description: String,
                 val createdAt: String, val medias: ArrayList<ModelMedia>,
                 val createdBy: CreatedBy)
