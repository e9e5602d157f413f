package com.valvorix.common.common_models.domain.chat

/**
 * A chat message; [replyTo] is the message it answers, if that one still exists.
 */
data class ChatMessage(
    val id: String,
    val text: String,
    val authorName: String,
    val createdAt: String,
    val replyTo: ChatMessage?,
)

/**
 * A page of a chat's messages, newest first, and whether older or newer ones are left.
 */
data class ChatPage(
    val title: String,
    val messages: List<ChatMessage>,
    val hasOlder: Boolean,
    val hasNewer: Boolean,
)
