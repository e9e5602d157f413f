/*
 * Runs the same first-load news and post feed request as MainFeedFirstLoadQuery and adds a sports
 * section in the same round trip. It reuses that query's NewsFeed and PostFeed types and its
 * toNewsFeed and toPostFeed mappers, so a change to those affects both queries. Only the sports
 * part is mapped here.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.toPostsContainer
import com.valvorix.core.core_network.adapter.writeVariables
import com.valvorix.core.core_network.fragment.FragmentDocuments
import com.valvorix.core.core_network.fragment.PostsContainer
import com.valvorix.core.core_network.type.SportID

/**
 * Same variables, in the same order, as MainFeedFirstLoadQuery; both documents declare them
 * identically.
 */
data class MainFeedWithSportsFirstLoadQuery(
    val sportIds: Optional<List<SportID>?>,
    val language: String,
    val postFeedCount: Int,
    val newsFeedCount: Int,
    val includeNotAuthData: Optional<Boolean?>,
    val includeAuthData: Optional<Boolean?>,
) : Query<MainFeedWithSportsFirstLoadQuery.Data> {

    /**
     * Each of the three parts is nullable and mapped independently of the others.
     */
    data class Data(
        val newsFeed: MainFeedFirstLoadQuery.NewsFeed?,
        val postFeed: MainFeedFirstLoadQuery.PostFeed?,
        val sports: Sports?,
    ) : Query.Data

    /**
     * __typename comes from the sports object, where the document requests it explicitly beside
     * the SportsFragment spread.
     */
    data class Sports(val __typename: String, val sportsFragment: PostsContainer)

    /**
     * A sports object that is present must carry __typename or the !! throws. The same object is
     * then passed whole to toPostsContainer.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(
            data.obj("newsFeed")?.run { toNewsFeed() },
            data.obj("postFeed")?.run { toPostFeed() },
            data.obj("sports")?.let { Sports(it.string("__typename")!!, it.toPostsContainer()) },
        )
    }.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("sportIds" to sportIds, "language" to language, "postFeedCount" to postFeedCount, "newsFeedCount" to newsFeedCount, "includeNotAuthData" to includeNotAuthData, "includeAuthData" to includeAuthData)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MainFeedWithSportsFirstLoad"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // Differs from MainFeedFirstLoadQuery's document only by the sports: sectionQueries
        // selection and by the SPORTS text appended at the end, which must define SportsFragment.
        val OPERATION_DOCUMENT = "query MainFeedWithSportsFirstLoad(\$sportIds: [SportID!], \$language: String!, \$postFeedCount: Int!, \$newsFeedCount: Int!, \$includeNotAuthData: Boolean, \$includeAuthData: Boolean) { newsFeed: newsQueries { data: feed(input: { sport: \$sportIds language: \$language guest: \$includeNotAuthData personal: \$includeAuthData }) { fetch(page: 1 pageSize: \$newsFeedCount) { data { ...NewsShortFragment } } } } postFeed: postQueries { data: feed(input: { sport: \$sportIds status: PUBLISHED }) { fetch(page: 1 pageSize: \$postFeedCount) { data " + FragmentDocuments.POST_ITEM + " pageInfo { data { ...PaginationInfoFragment } } } } topPosts: feed(input: { sport: \$sportIds main: true status: PUBLISHED }) { fetch(page: 1 pageSize: 1) { data " + FragmentDocuments.POST_ITEM + " } } } sports: sectionQueries { __typename ...SportsFragment } }" + " " + FragmentDocuments.BASE + " " + FragmentDocuments.NEWS_SHORT + " " + FragmentDocuments.SPORTS
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
