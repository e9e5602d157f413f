/*
 * Deletes one chat message by id through a GraphQL mutation. It reports the id the server returns
 * for the deleted message, or null when the response carries none.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

data class DeleteChatMessageMutation(val messageId: String) : Mutation<DeleteChatMessageMutation.Data> {

    /** [deletedId] is the id of the message the server deleted. */
    data class Data(val deletedId: String?) : Mutation.Data

    /**
     * Only the id field of deleteChatMessage is read, and a null deleteChatMessage object yields
     * Data(null).
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("deleteChatMessage")?.string("id"))
    }.obj()

    /**
     * The document declares the variable as messageId and passes it to the field's id argument, so
     * the key written here must stay messageId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("messageId" to messageId)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "DeleteChatMessage"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        const val OPERATION_DOCUMENT = "mutation DeleteChatMessage(\$messageId: ID!) { deleteChatMessage(id: \$messageId) { id } }"
        // Computed once from the document when the companion loads; id() returns this cached
        // value.
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
