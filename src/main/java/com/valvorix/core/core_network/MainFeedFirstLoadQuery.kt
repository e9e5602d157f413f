/*
 * Loads page 1 of the news feed and of the post feed, plus a single top post, in one GraphQL
 * request. The response is mapped into nested nullable wrappers around shared fragment models. The
 * document joins literal text with fragment text from FragmentDocuments. The JsonObject extensions
 * at the bottom do the mapping and are reused by MainFeedWithSportsFirstLoadQuery.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.toNewsShortFragment
import com.valvorix.core.core_network.adapter.toPaginationInfoFragment
import com.valvorix.core.core_network.adapter.toPostMainFeedFragmentPost
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.NewsShortFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.SportID

/**
 * The Optional values are passed unchanged to writeVariables. postFeedCount and newsFeedCount
 * become the page sizes of each feed's first page.
 */
data class MainFeedFirstLoadQuery(
    val sportIds: Optional<List<SportID>?>,
    val language: String,
    val postFeedCount: Int,
    val newsFeedCount: Int,
    val includeNotAuthData: Optional<Boolean?>,
    val includeAuthData: Optional<Boolean?>,
) : Query<MainFeedFirstLoadQuery.Data> {

    data class Data(val newsFeed: NewsFeed?, val postFeed: PostFeed?) : Query.Data

    data class NewsFeed(val data: NewsData?)

    data class NewsData(val fetch: NewsFetch?)

    data class NewsFetch(val data: List<NewsShortFragment>?)

    /**
     * data and topPosts share PostData. topPosts asks for pageSize 1 and requests no pageInfo, so
     * it holds at most one post.
     */
    data class PostFeed(val data: PostData?, val topPosts: PostData?)

    data class PostData(val fetch: PostFetch?)

    data class PostFetch(val data: List<PostMainFeedFragment.Post>?, val pageInfo: PageInfo?)

    data class PageInfo(val data: PaginationInfoFragment?)

    /**
     * Either feed may be null independently, and nothing at this level is asserted with !!.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(data.obj("newsFeed")?.toNewsFeed(), data.obj("postFeed")?.toPostFeed())
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("sportIds" to sportIds, "language" to language, "postFeedCount" to postFeedCount, "newsFeedCount" to newsFeedCount, "includeNotAuthData" to includeNotAuthData, "includeAuthData" to includeAuthData)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MainFeedFirstLoad"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The page is fixed at 1, and includeNotAuthData and includeAuthData feed the guest and
        // personal inputs. The fragment text appended after the query must define every fragment
        // it spreads, such as NewsShortFragment and PaginationInfoFragment.
        val OPERATION_DOCUMENT = "query MainFeedFirstLoad(\$sportIds: [SportID!], \$language: String!, \$postFeedCount: Int!, \$newsFeedCount: Int!, \$includeNotAuthData: Boolean, \$includeAuthData: Boolean) { newsFeed: newsQueries { data: feed(input: { sport: \$sportIds language: \$language guest: \$includeNotAuthData personal: \$includeAuthData }) { fetch(page: 1 pageSize: \$newsFeedCount) { data { ...NewsShortFragment } } } } postFeed: postQueries { data: feed(input: { sport: \$sportIds status: PUBLISHED }) { fetch(page: 1 pageSize: \$postFeedCount) { data " + FragmentDocuments.POST_ITEM + " pageInfo { data { ...PaginationInfoFragment } } } } topPosts: feed(input: { sport: \$sportIds main: true status: PUBLISHED }) { fetch(page: 1 pageSize: 1) { data " + FragmentDocuments.POST_ITEM + " } } } }" + " " + FragmentDocuments.BASE + " " + FragmentDocuments.NEWS_SHORT
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}

/**
 * A missing data, fetch or list leaves null at that depth. Null news entries are dropped before
 * toNewsShortFragment runs on each remaining entry.
 */
internal fun JsonObject.toNewsFeed() = MainFeedFirstLoadQuery.NewsFeed(obj("data")?.let { MainFeedFirstLoadQuery.NewsData(it.obj("fetch")?.let { fetch ->
    MainFeedFirstLoadQuery.NewsFetch(fetch.objects("data")?.filterNotNull()?.map { news -> news.toNewsShortFragment() })
}) })

/**
 * Maps one feed's fetch block: the posts go through toPostMainFeedFragmentPost and pageInfo.data
 * goes through toPaginationInfoFragment, each left null when its object is absent.
 */
internal fun JsonObject.toPostData() = MainFeedFirstLoadQuery.PostData(obj("fetch")?.let { fetch ->
    MainFeedFirstLoadQuery.PostFetch(
        fetch.objects("data")?.filterNotNull()?.map { it.toPostMainFeedFragmentPost() },
        fetch.obj("pageInfo")?.let { MainFeedFirstLoadQuery.PageInfo(it.obj("data")?.toPaginationInfoFragment()) },
    )
})

/**
 * Both the paged feed under data and the single top post under topPosts are mapped by toPostData.
 */
internal fun JsonObject.toPostFeed() = MainFeedFirstLoadQuery.PostFeed(obj("data")?.toPostData(), obj("topPosts")?.toPostData())
