/*
 * Sends one chat message with an optional replyTo id and parses the returned message into a
 * ChatMessage. The message fields come from ChatQuery.MESSAGE_FIELDS, and toChatMessage does the
 * parsing.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * replyTo may be null, matching the nullable $replyTo ID variable, while chatId and text map to
 * required variables.
 */
data class SendChatMessageMutation(
    val chatId: String,
    val text: String,
    val replyTo: String?,
) : Mutation<SendChatMessageMutation.Data> {

    data class Data(val sendChatMessage: ChatMessage?) : Mutation.Data

    /**
     * Only null is handled here. A present sendChatMessage object is handed whole to
     * toChatMessage.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("sendChatMessage")?.toChatMessage())
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("chatId" to chatId, "text" to text, "replyTo" to replyTo)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SendChatMessage"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // Because this is const, the ${ChatQuery.MESSAGE_FIELDS} template must resolve at compile
        // time, which requires MESSAGE_FIELDS to be a compile-time constant too. Its text becomes
        // the selection inside the braces of sendChatMessage.
        const val OPERATION_DOCUMENT = "mutation SendChatMessage(\$chatId: ID!, \$text: String!, \$replyTo: ID) { sendChatMessage(chatId: \$chatId, text: \$text, replyTo: \$replyTo) { ${ChatQuery.MESSAGE_FIELDS} } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
