/*
 * Quoted message inside a chat; empty constructor lets Firebase deserialize it.
 */
package com.norrirex.models

data class ModelChatReply(
    val name: String?,
    val message: String?,
    val messageId: String?
) {
    constructor() : this("", "", "")
}
