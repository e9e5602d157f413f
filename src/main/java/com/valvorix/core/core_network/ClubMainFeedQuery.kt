/*
 * Describes a GraphQL query for a club's mixed feed of news and posts, chosen by tag ids and
 * language, with a separate count for each kind. The adapter sorts each item by its __typename
 * into one of two nullable fragments. It reuses the page info type of MainFeedFirstLoadQuery.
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
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.toNewsShortFragment
import com.valvorix.core.core_network.adapter.toPaginationInfoFragment
import com.valvorix.core.core_network.adapter.toPostContentFeedFragment
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.NewsShortFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.TagIDsInput

data class ClubMainFeedQuery(
    val tagIds: TagIDsInput,
    val language: String,
    val postFeedCount: Int,
    val newsFeedCount: Int,
) : Query<ClubMainFeedQuery.Data> {

    /**
     * feed is not nullable: the adapter reads it with !!, so a response without feed fails with
     * NullPointerException, while a missing data inside it gives Feed(null).
     */
    data class Data(val feed: Feed) : Query.Data

    data class Feed(val data: FeedData?)

    /**
     * pageInfo holds its pagination fragment one level down, under data, as the document selects
     * it.
     */
    data class FeedData(val items: List<Item>?, val pageInfo: MainFeedFirstLoadQuery.PageInfo?)

    /**
     * Items of the mixed feed: a news item or a post, told apart by __typename.
     */
    data class Item(val __typename: String, val onFeedNews: NewsShortFragment?, val onFeedPost: PostContentFeedFragment?)

    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(Feed(data.obj("feed")!!.obj("data")?.let { feed ->
            FeedData(
                feed.objects("items")?.filterNotNull()?.map {
                    val typename = it.string("__typename")!!
                    // The typename decides which side is filled: "FeedNews" fills onFeedNews and
                    // "FeedPost" fills onFeedPost. Any other typename keeps the item with both
                    // sides null, so consumers must skip or handle such items.
                    Item(
                        typename,
                        if (typename == "FeedNews") it.toNewsShortFragment() else null,
                        if (typename == "FeedPost") it.toPostContentFeedFragment() else null,
                    )
                },
                feed.obj("pageInfo")?.let { MainFeedFirstLoadQuery.PageInfo(it.obj("data")?.toPaginationInfoFragment()) },
            )
        }))
    }.obj()

    /**
     * Sends the four constructor values under their own names; inside the query, postFeedCount and
     * newsFeedCount become postCount and newsCount.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("tagIds" to tagIds, "language" to language, "postFeedCount" to postFeedCount, "newsFeedCount" to newsFeedCount)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ClubMainFeed"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The post and news fragment definitions are appended after the query, each preceded by a
        // space.
        val OPERATION_DOCUMENT = "query ClubMainFeed(\$tagIds: TagIDsInput!, \$language: String!, \$postFeedCount: Int!, \$newsFeedCount: Int!) { feed: mixedFeedQueries { data: feed(input: { tag: \$tagIds language: \$language postCount: \$postFeedCount newsCount: \$newsFeedCount }) { items { __typename ... on FeedNews { ...NewsShortFragment } ... on FeedPost { ...PostContentFeedFragment } } pageInfo { data { ...PaginationInfoFragment } } } } }" + " " + FragmentDocuments.POST_CONTENT_FEED + " " + FragmentDocuments.NEWS_SHORT
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
