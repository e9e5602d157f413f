/*
 * Fetches the main feed over GraphQL through the Apollo client and turns the nested responses into
 * domain results with the injected mappers. Both first-load methods follow the same path. They
 * build a query from the sport ids, language and page sizes, and execute it. Then they map news,
 * posts, the top post and pagination from that single response, and turn any exception into
 * OperationResult.Failure. The club feed method returns its data directly and lets errors
 * propagate as exceptions. buildResult adds the sport-filter requirement that only the sports
 * variant uses.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.MainFeedWithSportsFirstLoadQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.models.MainFeedData
import com.valvorix.core.core_network.models.feed.ClubMainFeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource

/**
 * Keeps no mutable state of its own; each call issues one query and builds its result only from
 * that query's response.
 */
class MainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LocaleMapper,
    private val paginationMapper: PaginationMapper,
    private val tagsMapper: TagsMapper,
) : MainFeedNetworkSource {

    override suspend fun loadMainFeedData(
        sportIds: List<String>?,
        languageTag: String,
        newsFeedCount: Int,
        postFeedCount: Int,
        darkTheme: Boolean,
        userId: String,
    ): OperationResult<MainFeedData> {
        return try {
            // Non-empty sport ids switch the query into its authorised mode; a null list and an
            // empty list both count as no selection.
            val needAuthData = !sportIds.isNullOrEmpty()
            // presentIfNotNull turns null into an absent variable, so exactly one include flag is
            // sent. With sportIds ["5"] only includeAuthData = true goes out, and with null or []
            // only includeNotAuthData = true goes out.
            val response = apolloClient
                .query(
                    query = MainFeedFirstLoadQuery(
                        sportIds = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                        language = localeMapper.toLanguage(languageTag),
                        postFeedCount = postFeedCount,
                        newsFeedCount = newsFeedCount,
                        includeNotAuthData = Optional.presentIfNotNull(if (needAuthData) null else true),
                        includeAuthData = Optional.presentIfNotNull(if (needAuthData) true else null),
                    )
                )
                .execute()
            // needAuthData is passed on so the news mapping uses the same mode that was chosen for
            // the query.
            val newsFeed = newsMapper.mapNewsList(
                response.data?.newsFeed?.data?.fetch?.data,
                darkTheme,
                needAuthData
            )
            val postsFeedResult = postsMapper.mapFeedList(
                response.data?.postFeed?.data?.fetch?.data,
                userId,
                languageTag
            )
            // Only the first entry of topPosts is mapped and any further top posts are ignored;
            // the true argument is passed here but not for the regular feed list.
            val topPostResult =
                postsMapper.mapPost(
                    response.data?.postFeed?.topPosts?.fetch?.data?.firstOrNull(),
                    true,
                    userId,
                    languageTag
                )
            // The top post does not count as content, so a response holding only a top post, with
            // no news and no posts, still fails.
            if (newsFeed.isNullOrEmpty() && postsFeedResult.isNullOrEmpty()) {
                // This return leaves the whole function from inside the try block, so the Failure
                // is returned as is and not wrapped again.
                return OperationResult.Failure(EmptyServerDataException("MainFeedFirstLoadQuery"))
            }
            OperationResult.Success(
                data = MainFeedData(
                    posts = postsFeedResult,
                    news = newsFeed,
                    topPost = topPostResult,
                    hasNextPostPage = paginationMapper.hasNextPage(
                        response.data?.postFeed?.data?.fetch?.pageInfo?.data
                    )
                )
            )
        } catch (exception: Exception) {
            // Any exception thrown while building or executing the query, or while mapping,
            // becomes a Failure instead of reaching the caller.
            OperationResult.Failure(exception)
        }
    }

    override suspend fun loadMainFeedDataWithSports(
        sportIds: List<String>?,
        languageTag: String,
        newsFeedCount: Int,
        postFeedCount: Int,
        darkTheme: Boolean,
        userId: String,
    ): OperationResult<MainFeedData> =
        try {
            // Uses the same query variables and include-flag rule as loadMainFeedData; this query
            // additionally returns the sport list used for the filter.
            val needAuthData = !sportIds.isNullOrEmpty()
            val response = apolloClient
                .query(
                    query = MainFeedWithSportsFirstLoadQuery(
                        sportIds = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                        language = localeMapper.toLanguage(languageTag),
                        postFeedCount = postFeedCount,
                        newsFeedCount = newsFeedCount,
                        includeNotAuthData = Optional.presentIfNotNull(if (needAuthData) null else true),
                        includeAuthData = Optional.presentIfNotNull(if (needAuthData) true else null),
                    )
                )
                .execute()
            val newsFeed = newsMapper.mapNewsList(
                response.data?.newsFeed?.data?.fetch?.data,
                darkTheme,
                needAuthData
            )
            val postsFeedResult = postsMapper.mapFeedList(
                response.data?.postFeed?.data?.fetch?.data,
                userId,
                languageTag
            )
            val sportsList =
                sportsMapper.toSportFilterItems(response.data?.sports?.sportsFragment?.sportList)
            val topPost =
                postsMapper.mapPost(
                    response.data?.postFeed?.topPosts?.fetch?.data?.firstOrNull(),
                    true,
                    userId,
                    languageTag
                )
            // allowEmptySportFilter keeps its default of false, so an empty sport list makes this
            // call fail even when news or posts arrived.
            val result = buildResult(
                newsFeed = newsFeed,
                posts = postsFeedResult,
                sportFilter = sportsList,
                hasNextPostPage = paginationMapper.hasNextPage(
                    response.data?.postFeed?.data?.fetch?.pageInfo?.data
                ),
                topPost = topPost
            )
            result
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }

    /**
     * Unlike the other two loaders, this one has no try block. Query, network and mapping errors,
     * as well as a missing data object, reach the caller as exceptions.
     */
    override suspend fun loadClubMainFeed(
        languageTag: String,
        postFeedCount: Int,
        newsFeedCount: Int,
        userId: String,
        clubTag: String,
    ): ClubMainFeedData {
        val language = localeMapper.toLanguage(languageTag)
        // The club tag is converted into the tag id argument that ClubMainFeedQuery expects.
        val tagId = tagsMapper.mapTagIds(clubTag)
        val response = apolloClient
            .query(
                query = ClubMainFeedQuery(
                    tagIds = tagId,
                    language = language,
                    postFeedCount = postFeedCount,
                    newsFeedCount = newsFeedCount,
                )
            )
            .execute()
        val data = response.data ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // Each item is mapped by whichever fragment is set, and mapNotNull then drops items with
        // neither fragment and any result that is not a FeedItem. A null feed data or items chain
        // yields an empty list rather than an error.
        val items = data.feed.data?.items?.map { item ->
            when {
                // News is checked first, so an item carrying both fragments is mapped as news.
                item.onFeedNews != null ->
                    newsMapper.mapNewsItem(item.onFeedNews)

                item.onFeedPost != null ->
                    postsMapper.mapPostContentFeed(item.onFeedPost, userId, languageTag)

                else -> null
            }
        }?.mapNotNull { it as? FeedItem }.orEmpty()
        // Pagination is read from the same feed node as the items, not from a separate request.
        val hasNextPage = paginationMapper.hasNextPage(data.feed.data?.pageInfo?.data)
        return ClubMainFeedData(feedItems = items, hasNextFeedPage = hasNextPage)
    }

    // Succeeds only when there is some feed content and either sport filters or an explicit allowance for none.
    private fun buildResult(
        newsFeed: List<FeedItem>?,
        posts: List<Post>?,
        sportFilter: List<FeedItem> = emptyList(),
        allowEmptySportFilter: Boolean = false,
        topPost: Post?,
        hasNextPostPage: Boolean,
    ): OperationResult<MainFeedData> {
        // Either list being non-empty is enough; for example, null news with two posts gives
        // hasFeed true.
        val hasFeed = newsFeed.isNullOrEmpty().not() || posts.isNullOrEmpty().not()
        if (hasFeed.not()) {
            return OperationResult.Failure(EmptyServerDataException("{$this}"))
        }

        // With allowEmptySportFilter false, an empty sportFilter turns a response that does have
        // feed content into a Failure.
        val hasSportFilter = sportFilter.isNotEmpty() || allowEmptySportFilter
        return if (hasSportFilter) {
            OperationResult.Success(
                MainFeedData(
                    posts = posts,
                    news = newsFeed,
                    topPost = topPost,
                    sportFilter = sportFilter,
                    hasNextPostPage = hasNextPostPage
                )
            )
        } else {
            OperationResult.Failure(EmptyServerDataException("{$this}"))
        }
    }
}
