/*
 * Defines the discussion query and mutations as raw GraphQL documents whose responses are kept as
 * untyped JsonObject data instead of being mapped to models. The documents that spread the
 * DiscussionComment fragment append its definition at the end. The query carries paging and sort
 * variables. The mutation picks its document from an enum and takes a free-form variable map, so
 * callers must supply exactly the keys the chosen document declares.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * Appended only to documents that spread ...DiscussionComment. GraphQL rejects a spread of an
 * undefined fragment and also a defined fragment left unused, so EDIT, DELETE, VOTE and READ leave
 * it off.
 */
private const val COMMENT = "fragment DiscussionComment on Comment { id text createdAt rating author { id name } }"

/**
 * A discussion's comment with one page of its replies, each with the comment it answers.
 */
data class DiscussionQuery(val id: String, val page: Int, val pageSize: Int, val sort: String) : Query<DiscussionQuery.Data> {

    data class Data(val fields: JsonObject) : Query.Data

    /**
     * ResponseAdapter(::Data) hands the whole data object to Data without picking out any field.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter(::Data).obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("id" to id, "page" to page, "pageSize" to pageSize, "sort" to sort)

    override fun id(): String = operationId(OPERATION_DOCUMENT)

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "Discussion"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // page, pageSize and sort apply to the replies list. Each reply also carries the comment
        // it answers through parent, and hasMore signals whether another page exists.
        const val OPERATION_DOCUMENT = "query Discussion(\$id: ID!, \$page: Int!, \$pageSize: Int!, \$sort: String!) { discussion(id: \$id) { ...DiscussionComment read replies(page: \$page, pageSize: \$pageSize, sort: \$sort) { hasMore items { ...DiscussionComment parent { ...DiscussionComment } } } } } $COMMENT"
    }
}

/**
 * The changes to a discussion's comments; each operation names its document and variables.
 */
data class DiscussionMutation(val operation: Operation, val variables: Map<String, Any?>) : Mutation<DiscussionMutation.Data> {

    enum class Operation(val document: String) {
        REPLY("mutation DiscussionReply(\$parentId: ID!, \$text: String!) { discussionReply(parentId: \$parentId, text: \$text) { ...DiscussionComment parent { ...DiscussionComment } } } $COMMENT"),
        EDIT("mutation DiscussionEdit(\$id: ID!, \$text: String!) { discussionEdit(id: \$id, text: \$text) { id text } }"),
        DELETE("mutation DiscussionDelete(\$id: ID!) { discussionDelete(id: \$id) }"),
        VOTE("mutation DiscussionVote(\$id: ID!, \$like: Boolean!) { discussionVote(id: \$id, like: \$like) { rating } }"),
        READ("mutation DiscussionRead(\$id: ID!, \$time: Int!) { discussionRead(id: \$id, time: \$time) }"),
    }

    data class Data(val fields: JsonObject) : Mutation.Data

    override fun adapter(): Adapter<Data> = ResponseAdapter(::Data).obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables(*variables.toList().toTypedArray())

    override fun id(): String = operationId(document())

    override fun document(): String = operation.document

    /**
     * Takes the text between "mutation " and the first "(", so REPLY's document yields
     * DiscussionReply.
     */
    override fun name(): String = document().substringAfter("mutation ").substringBefore("(")

    override fun rootField(): CompiledField = queryRootField()
}
