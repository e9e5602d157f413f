/*
 * Requests one page of a single author's posts in a caller-chosen status and parses them into a
 * PostMainFeedFragment. All four variables are required, so none is Optional. Unlike the other
 * feed queries, status is a variable instead of being fixed to PUBLISHED, which lets the caller
 * pass any DocumentStatus value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.toPostMainFeedFragment
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus

/**
 * userId is sent as the author field of the feed input. This query has no sport or tag filter.
 */
data class ProfilePostsQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val userId: String,
    val status: DocumentStatus,
) : Query<ProfilePostsQuery.Data> {

    data class Data(val feed: Feed?) : Query.Data

    data class Feed(val posts: Posts?)

    data class Posts(val __typename: String, val postMainFeedFragment: PostMainFeedFragment)

    /**
     * A null feed or posts object leaves the field null. Only __typename is forced non-null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("feed")?.let { Feed(it.obj("posts")?.let { posts -> Posts(posts.string("__typename")!!, posts.toPostMainFeedFragment()) }) })
    }.obj()

    /**
     * status goes in as a DocumentStatus value, and writeVariables writes it alongside the three
     * plain values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("pageNumber" to pageNumber, "pageSize" to pageSize, "userId" to userId, "status" to status)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ProfilePosts"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // Appends FragmentDocuments.POST_MAIN_FEED so the ...PostMainFeedFragment spread has its
        // definition in the same request.
        val OPERATION_DOCUMENT = "query ProfilePosts(\$pageNumber: Int!, \$pageSize: Int!, \$userId: ID!, \$status: DocumentStatus!) { feed: postQueries { posts: feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize } } author: \$userId status: \$status }) { __typename ...PostMainFeedFragment } } }" + " " + FragmentDocuments.POST_MAIN_FEED
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
