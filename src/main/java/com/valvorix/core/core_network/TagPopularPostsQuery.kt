/*
 * Requests one popular-sorted page of published posts for a tag and parses it into a
 * PostMainFeedFragment. Unlike most feed queries here, it uses no aliases, so adapter() reads the
 * field names postQueries and feed, and Data.postQueries is non-null. All variables are required,
 * and the document places the pagination and tag values into the feed input.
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
import com.valvorix.core.core_network.type.TagIDsInput

data class TagPopularPostsQuery(
    val tagId: TagIDsInput,
    val pageSize: Int,
    val pageNumber: Int,
) : Query<TagPopularPostsQuery.Data> {

    /**
     * Non-null, so a response without postQueries cannot be represented and adapter() throws
     * instead.
     */
    data class Data(val postQueries: PostQueries) : Query.Data

    data class PostQueries(val feed: Feed?)

    data class Feed(val __typename: String, val postMainFeedFragment: PostMainFeedFragment)

    /**
     * !! on postQueries throws a NullPointerException when that object is missing, while a null
     * feed only leaves PostQueries.feed null.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(PostQueries(data.obj("postQueries")!!.obj("feed")?.let { Feed(it.string("__typename")!!, it.toPostMainFeedFragment()) }))
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("tagId" to tagId, "pageSize" to pageSize, "pageNumber" to pageNumber)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TagPopularPosts"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // Apart from the operation name, sort: POPULAR is the only difference from TagPostsQuery's
        // document.
        val OPERATION_DOCUMENT = "query TagPopularPosts(\$tagId: TagIDsInput!, \$pageSize: Int!, \$pageNumber: Int!) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize } } tag: \$tagId sort: POPULAR status: PUBLISHED }) { __typename ...PostMainFeedFragment } } }" + " " + FragmentDocuments.POST_MAIN_FEED
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
