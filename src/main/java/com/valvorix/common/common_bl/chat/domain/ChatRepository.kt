package com.valvorix.common.common_bl.chat.domain

import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.chat.ChatPage

/**
 * The app-wide chat data that features share.
 */
interface ChatRepository {
    /**
     * The newest page of the chat, or the page just older than [before] or just newer than [after].
     */
    suspend fun getMessages(chatId: String, before: String?, after: String?): ChatPage

    suspend fun sendMessage(chatId: String, text: String, replyToId: String?): ChatMessage

    suspend fun deleteMessage(messageId: String)
}
