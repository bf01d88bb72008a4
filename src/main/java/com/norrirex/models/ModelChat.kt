/*
 * Firebase Realtime Database chat message, optionally quoting another message via reply.
 */
package com.norrirex.models

import com.google.firebase.database.PropertyName

data class ModelChat(
    var messageId: String?,
    val name: String,
    val message: String,
    @get:PropertyName("isAdmin") @set:PropertyName("isAdmin") var isAdmin: Boolean,
    @get:PropertyName("isReply") @set:PropertyName("isReply") var isReply: Boolean,
    val createAt: Long,
    val count: Long,
    val adminCount: Long,
    val reply: ModelChatReply?
) {
    /**
     * No-arg constructor Firebase needs to deserialize; reply starts as an empty ModelChatReply,
     * not null.
     */
    constructor() : this("", "", "", false, false, 0, 0, 0, ModelChatReply())
}
