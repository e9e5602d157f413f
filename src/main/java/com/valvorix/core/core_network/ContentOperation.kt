/*
 * Builds GraphQL operations generically from four parts: a name, a document string, a list of
 * variables, and a function that turns the response's data object into a model. One class serves
 * as both Query and Mutation. The adapter reads the data object, passes it to build and wraps the
 * result in Data. The companion factories fill in the three content operations, with the variable
 * keys matching the names declared in each document.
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
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * The content screens' queries and mutations (a post or a news item with its comments, votes): each
 * is its document, its variables and the model built from its data.
 */
class ContentOperation<T>(
    private val name: String,
    private val document: String,
    private val variables: List<Pair<String, Any?>>,
    private val build: (JsonObject) -> T,
) : Query<ContentOperation.Data<T>>, Mutation<ContentOperation.Data<T>> {

    class Data<T>(val value: T) : Query.Data, Mutation.Data

    override fun adapter(): Adapter<Data<T>> = ResponseAdapter { Data(build(it)) }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables(*variables.toTypedArray())

    /**
     * The id is recomputed from the document on every call rather than stored.
     */
    override fun id(): String = operationId(document)

    override fun document(): String = document

    override fun name(): String = name

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The !! throws when the response has no post object. On success, build returns the post's
        // raw JsonObject rather than a typed model.
        fun post(id: String) = ContentOperation(
            "Post",
            "query Post(\$id: ID!) { post(id: \$id) { id link title text sport rating commentsCount blog { id title } comments { ${CommentFields.SELECTION} } } }",
            listOf("id" to id),
        ) { it.obj("post")!! }

        // Same shape as post: the news object is returned raw, and its absence throws.
        fun news(id: String) = ContentOperation(
            "News",
            "query News(\$id: ID!) { news(id: \$id) { id link title sport comments { ${CommentFields.SELECTION} } } }",
            listOf("id" to id),
        ) { it.obj("news")!! }

        // Yields the new rating as an Int. A rating arriving as 12.7 is truncated to 12 by
        // Number.toInt, and a null rating or a missing vote object throws.
        fun vote(id: String, contentType: String, vote: String) = ContentOperation(
            "Vote",
            "mutation Vote(\$id: ID!, \$contentType: String!, \$vote: String!) { vote(id: \$id, contentType: \$contentType, vote: \$vote) { rating } }",
            listOf("id" to id, "contentType" to contentType, "vote" to vote),
        ) { (it.obj("vote")!!["rating"] as Number).toInt() }
    }
}
