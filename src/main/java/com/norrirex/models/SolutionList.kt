/*
 * Groups an entry's name, text and media with its replies, status, responded flag and the single
 * Solution response.
 */
package com.norrirex.models

import java.util.ArrayList

data class SolutionList(val _id: String, val name: String, val description: String,
                        val medias: ArrayList<ModelMedia>, val list: ArrayList<Reply>,
                        val isResponded: Boolean, val status: String, val createdAt: String,
                        val response: Solution)
