/*
 * Describes a GraphQL query for one page of a chat's messages and maps each message, with the
 * message it replies to, into ChatMessage. The flags hasOlder and hasNewer tell callers whether
 * more messages exist on either side of the page.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.chat.ChatPage
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * A page of a chat's messages: the newest ones, or those just older than [before] or just newer than [after].
 */
data class ChatQuery(
    val chatId: String,
    val before: String?,
    val after: String?,
    val limit: Int,
) : Query<ChatQuery.Data> {

    data class Data(val chat: ChatPage?) : Query.Data

    /**
     * A missing chat gives Data(null), but a chat without messages fails on the !!. Missing items
     * give an empty list, null items are dropped, and a missing or null flag counts as false.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("chat")?.let { chat ->
            val messages = chat.obj("messages")!!
            ChatPage(
                chat.string("title").orEmpty(),
                messages.objects("items").orEmpty().filterNotNull().map { it.toChatMessage() },
                messages.boolean("hasOlder") == true,
                messages.boolean("hasNewer") == true,
            )
        })
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("chatId" to chatId, "before" to before, "after" to after, "limit" to limit)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "Chat"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // Used for both the items and their replyTo. replyTo is selected only one level deep, so a
        // reply's own replyTo never comes back and the recursion in toChatMessage stops there.
        const val MESSAGE_FIELDS = "id text createdAt author { name } replyTo { id text createdAt author { name } }"
        const val OPERATION_DOCUMENT = "query Chat(\$chatId: ID!, \$before: ID, \$after: ID, \$limit: Int!) { chat(id: \$chatId) { title messages(before: \$before, after: \$after, limit: \$limit) { items { $MESSAGE_FIELDS } hasOlder hasNewer } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}

/**
 * Only id is required. A missing text, author name or createdAt becomes an empty string, and
 * createdAt is kept as the text the server sends.
 */
fun JsonObject.toChatMessage(): ChatMessage = ChatMessage(
    string("id")!!,
    string("text").orEmpty(),
    obj("author")?.string("name").orEmpty(),
    string("createdAt").orEmpty(),
    obj("replyTo")?.toChatMessage(),
)
