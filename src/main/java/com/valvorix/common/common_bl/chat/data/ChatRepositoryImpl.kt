/*
 * Runs the chat calls against the GraphQL server through Apollo. Each method executes one
 * generated query or mutation and reads a single field from the answer's data. A missing field
 * raises EmptyServerDataException, which names the operation that failed.
 */
package com.valvorix.common.common_bl.chat.data

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_bl.chat.domain.ChatRepository
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.chat.ChatPage
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ChatQuery
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.SendChatMessageMutation

/**
 * Chats on the app's GraphQL server; a failed request or an answer without data throws.
 */
class ChatRepositoryImpl(private val apolloClient: ApolloClient) : ChatRepository {

    /**
     * Both cursors go to the query unchanged, with PAGE_SIZE (20) as the count, so a null chat
     * field in the answer throws just as missing data does.
     */
    override suspend fun getMessages(chatId: String, before: String?, after: String?): ChatPage =
        apolloClient.query(ChatQuery(chatId, before, after, PAGE_SIZE)).execute().data?.chat
            ?: throw EmptyServerDataException("ChatQuery")

    /**
     * replyToId may be null and is passed as given. The returned message is the server's copy.
     */
    override suspend fun sendMessage(chatId: String, text: String, replyToId: String?): ChatMessage =
        apolloClient.mutation(SendChatMessageMutation(chatId, text, replyToId)).execute().data?.sendChatMessage
            ?: throw EmptyServerDataException("SendChatMessageMutation")

    /**
     * The deleted id is read only to tell an empty answer from a real one. Its value is then
     * dropped, so the call returns Unit.
     */
    override suspend fun deleteMessage(messageId: String) {
        apolloClient.mutation(DeleteChatMessageMutation(messageId)).execute().data?.deletedId
            ?: throw EmptyServerDataException("DeleteChatMessageMutation")
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
