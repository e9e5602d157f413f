/*
 * Runs discussion queries and comment mutations through one Apollo client and returns raw JSON
 * objects, not mapped models. Every comment change goes through mutate, which sends a single
 * DiscussionMutation whose Operation picks the server action. The call's named pairs become that
 * mutation's variables.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.DiscussionMutation
import com.valvorix.core.core_network.DiscussionMutation.Operation
import com.valvorix.core.core_network.DiscussionQuery
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.obj

/**
 * The server's content requests: discussions and the changes to their comments. Each answers the
 * response's root field and throws the server's errors.
 */
class ContentRemoteSource(private val apolloClient: ApolloClient) {

    suspend fun loadDiscussion(id: String, page: Int, pageSize: Int, sort: String): JsonObject? =
        apolloClient.query(DiscussionQuery(id, page, pageSize, sort)).execute().dataAssertNoErrors.fields.obj("discussion")

    /**
     * The cast fails with ClassCastException if the root field comes back as something other than
     * a JSON object or null.
     */
    suspend fun replyComment(parentId: String, text: String): JsonObject? =
        mutate(Operation.REPLY, "parentId" to parentId, "text" to text) as JsonObject?

    suspend fun editComment(id: String, text: String) = mutate(Operation.EDIT, "id" to id, "text" to text)

    /**
     * Returns whatever the root field holds, untyped.
     */
    suspend fun deleteComment(id: String) = mutate(Operation.DELETE, "id" to id)

    suspend fun voteComment(id: String, like: Boolean): JsonObject? = mutate(Operation.VOTE, "id" to id, "like" to like) as JsonObject?

    suspend fun markDiscussionRead(id: String, timeInSeconds: Long) = mutate(Operation.READ, "id" to id, "time" to timeInSeconds)

    /**
     * If two pairs share a name, toMap keeps the later one. firstOrNull returns null when the data
     * has no fields at all.
     */
    private suspend fun mutate(operation: Operation, vararg variables: Pair<String, Any?>): Any? =
        apolloClient.mutation(DiscussionMutation(operation, variables.toMap())).execute().dataAssertNoErrors.fields.values.firstOrNull()
}
