/*
 * Loads post feeds from the server through Apollo GraphQL queries and turns each response into
 * domain models. Each loader builds one query from its arguments, executes it, maps the returned
 * items with postsMapper, and maps the pagination fragment with paginationMapper. The sports list
 * arrives in one of two ways: loadPostFeedWithSports reads it from the same response, while the
 * popular and editorial loaders fetch it through getSportsList in a second request made after the
 * feed request. The only state is the injected client and mappers, so calls can come in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.models.PostsFeed
import com.valvorix.core.core_network.models.posts.TagPosts
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * Apollo-backed source for post feeds. The feed loaders wrap every error, including
 * EmptyServerDataException, into Failure; the tag loaders throw instead.
 */
class PostsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LocaleMapper,
    private val tagsMapper: TagsMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val paginationMapper: PaginationMapper,
) : PostsFeedNetworkSource {

    /**
     * Both the feed and the sports list come from a single PostsFeedWithSportsQuery response, so
     * the two always describe the same request.
     */
    override suspend fun loadPostFeedWithSports(
        sportIds: List<String>,
        tagIds: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        isAddSportList: Boolean,
        selfUserId: String,
    ): OperationResult<PostsFeed> = try {
        // Optional.presentIfNotNull leaves a variable out of the request when the converted ids
        // are null, rather than sending an explicit null.
        val response = apolloClient.query(
            PostsFeedWithSportsQuery(
                pageNumber,
                pageSize,
                Optional.presentIfNotNull(sportIds.toSportIds()),
                Optional.presentIfNotNull(tagIds.toTagIds())
            )
        ).execute()
        val posts = postsMapper.mapFeedList(
            response.data?.postQueries?.feed?.postMainFeedFragment?.items,
            selfUserId,
            language
        )

        // The result is checked with isEmpty below, so it is a non-null list even when the
        // response has no sports; in that case the mapper receives null.
        val sports = sportsMapper.toSportFilterItems(response.data?.sports?.sportsFragment?.sportList)
        // This throws when posts is null, or when isAddSportList is set and posts or the sports
        // list is empty; a later page needs no sports list.
        if (posts == null || (posts.isEmpty() || sports.isEmpty()) && isAddSportList) throw EmptyServerDataException(
            "PostsFeedWithSportsQuery"
        )
        // run hands the pagination fragment to the mapper even when it is null, which happens when
        // any link in the response chain is missing.
        OperationResult.Success(
            PostsFeed(
                posts = posts,
                sports = sports,
                pagination = response.data?.postQueries?.feed?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                    paginationMapper.invoke(this)
                }
            )
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * The sport filter is nullable here; a null or empty list also turns showTournamentNews off.
     */
    override suspend fun loadPostsFeed(
        sportIds: List<String>?,
        tagIds: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        isAddSportList: Boolean,
        isOnlyTournamentNewPosts: Boolean?,
        selfUserId: String,
        tournamentId: String
    ): OperationResult<PostsFeed> = try {
        // Tournament news are only shown together with a non-empty filter
        val showTournamentNews = if (!sportIds.isNullOrEmpty() && isOnlyTournamentNewPosts != null) true else null
        // Example: sportIds ["1"] with isOnlyTournamentNewPosts false sends showTournamentNews
        // true, while sportIds empty sends neither flag's derived value, because null becomes
        // Absent.
        val response = apolloClient.query(
            PostsFeedQuery(
                pageNumber,
                pageSize,
                Optional.presentIfNotNull(sportIds.toSportIds()),
                Optional.presentIfNotNull(tagIds.toTagIds()),
                Optional.presentIfNotNull(isOnlyTournamentNewPosts),
                Optional.presentIfNotNull(showTournamentNews),
                Optional.presentIfNotNull(tournamentId)
            )
        ).execute()
        val posts = postsMapper.mapFeedList(
            response.data?.feed?.posts?.postMainFeedFragment?.items,
            selfUserId,
            language
        )

        // Null items always fail, but an empty page fails only when isAddSportList is set;
        // otherwise, for example on a page past the end, it returns Success with no posts.
        if (posts == null || posts.isEmpty() && isAddSportList) throw EmptyServerDataException(
            "PostsFeedQuery"
        )
        OperationResult.Success(
            PostsFeed(
                posts = posts,
                pagination = response.data?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                    paginationMapper.invoke(this)
                }
            )
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * A blog's posts (containerId is the blog), count at a time from offset; errors are wrapped into
     * Failure.
     */
    override suspend fun loadPosts(
        lastPostId: String?,
        count: Int,
        offset: Int,
        blogs: Boolean,
        lastActualContainerId: String?,
        containerId: String?
    ): OperationResult<List<Post>> = try {
        // The page number is derived from offset and count with integer division, so offset 40 and
        // count 20 give page 3, and offset 30 and count 20 give page 2. A count of 0 throws
        // ArithmeticException, which the catch turns into Failure.
        val query = BlogPostsFeedQuery(offset / count + 1, count, Optional.Absent, Optional.present(containerId))
        // The mapper gets no self user here. Null items throw, while an empty list is returned as
        // Success.
        val posts = postsMapper.mapFeedList(apolloClient.query(query).execute().data?.feed?.posts?.postMainFeedFragment?.items, null, "")
            ?: throw EmptyServerDataException("BlogPostsFeedQuery")
        OperationResult.Success(posts)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * tournamentId is a non-null String, so presentIfNotNull always sends it.
     */
    override suspend fun loadPostsBlogFeed(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        isAddSportList: Boolean,
        selfUserId: String,
        tournamentId: String
    ): OperationResult<PostsFeed> = try {
        val response = apolloClient.query(
            BlogPostsFeedQuery(
                pageNumber,
                pageSize,
                Optional.presentIfNotNull(tournamentId)
            )
        ).execute()
        val posts = postsMapper.mapFeedList(
            response.data?.feed?.posts?.postMainFeedFragment?.items,
            selfUserId,
            language
        )

        // The same emptiness rule as loadPostsFeed applies: an empty page is an error only when
        // isAddSportList is set.
        if (posts == null || posts.isEmpty() && isAddSportList) throw EmptyServerDataException(
            "PostsFeedQuery"
        )
        OperationResult.Success(
            PostsFeed(
                posts = posts,
                pagination = response.data?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                    paginationMapper.invoke(this)
                }
            )
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * There is no try here, so network errors and missing data reach the caller as exceptions
     * instead of a result wrapper.
     */
    override suspend fun loadTagPopularPosts(
        tagIds: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        selfUserId: String
    ): TagPosts {
        val response =
            apolloClient.query(
                TagPopularPostsQuery(
                    tagIds.toTagIdsInput(),
                    pageSize,
                    pageNumber
                )
            ).execute()
        // Only a missing data object is an error; postQueries is read without a safe call, so the
        // query type must declare it non-null.
        val data = response.data ?: throw EmptyServerDataException("TagPopularPostsQuery")
        // A null feed or null items become an empty list, so a tag with no posts yields TagPosts
        // with no entries rather than an exception.
        val posts =
            postsMapper.mapFeedList(
                data.postQueries.feed?.postMainFeedFragment?.items,
                selfUserId,
                language
            ) ?: listOf()
        return TagPosts(
            posts = posts,
            pagination = data.postQueries.feed?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                paginationMapper.invoke(this)
            }
        )
    }

    /**
     * Unlike the other feed loaders, this one passes only a single sport to the query.
     */
    override suspend fun loadPostsFeedPopular(
        sportIds: List<String>?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        tagIds: String,
        isAddSportList: Boolean,
        selfUserId: String,
    ): OperationResult<PostsFeed> = try {
        // Only the first id is used, so sportIds ["5", "7"] filters by "5" alone. Optional.present
        // with null sends an explicit null for the sport instead of leaving the variable out.
        val firstSportId = if (sportIds.isNullOrEmpty()) null else sportIds.first().toSportId()
        // When no sport filter is given, a second request for the sports list runs after this one.
        // A failure in either request ends in Failure.
        val response = apolloClient.query(
            PostsFeedPopularQuery(
                pageNumber,
                pageSize,
                Optional.present(firstSportId),
                Optional.presentIfNotNull(tagIds.toTagIds())
            )
        ).execute()

        // The sports list is only requested when no sport filter is given
        val sports = if (sportIds.isNullOrEmpty()) getSportsList(language) else null

        // Posts are mapped only after the sports request has finished, so a failed sports request
        // ends the call before any mapping.
        val posts = postsMapper.mapFeedList(
            response.data?.feed?.posts?.postMainFeedFragment?.items,
            selfUserId,
            language
        )
        // Pagination is mapped before the emptiness check, so it is computed even when the check
        // then throws.
        val pagination = response.data?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
            paginationMapper.invoke(this)
        }

        if (posts == null || posts.isEmpty() && isAddSportList) throw EmptyServerDataException(
            "PostsFeedQuery"
        )
        // The branch mirrors the sports decision: a sports list is attached only when one was
        // requested.
        OperationResult.Success(
            if (sports != null) {
                PostsFeed(
                    posts = posts,
                    sports = sports,
                    pagination = pagination
                )
            } else {
                PostsFeed(
                    posts = posts,
                    pagination = pagination
                )
            }
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * This follows the same rules as loadTagPopularPosts: it throws on missing data, and null
     * items become an empty list.
     */
    override suspend fun loadTagPosts(
        tagIds: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        selfUserId: String
    ): TagPosts {
        val response =
            apolloClient.query(
                TagPostsQuery(
                    tagIds.toTagIdsInput(),
                    pageSize,
                    pageNumber
                )
            ).execute()
        val data = response.data ?: throw EmptyServerDataException("TagPostsQuery")
        val posts =
            postsMapper.mapFeedList(
                data.postQueries.feed?.postMainFeedFragment?.items,
                selfUserId,
                language
            ) ?: listOf()
        return TagPosts(
            posts = posts,
            pagination = data.postQueries.feed?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                paginationMapper.invoke(this)
            }
        )
    }

    /**
     * The sports handling matches loadPostsFeedPopular, but the whole sport list is sent as the
     * filter.
     */
    override suspend fun loadPostsFeedEditorial(
        sportIds: List<String>?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        tagIds: String,
        isAddSportList: Boolean,
        selfUserId: String,
    ): OperationResult<PostsFeed> = try {
        val response = apolloClient.query(
            PostsFeedEditorialQuery(
                pageNumber,
                pageSize,
                Optional.presentIfNotNull(sportIds.toSportIds()),
                Optional.presentIfNotNull(tagIds.toTagIds())
            )
        ).execute()
        val posts = postsMapper.mapFeedList(
            response.data?.feed?.posts?.postMainFeedFragment?.items,
            selfUserId,
            language
        )

        // The sports list is only requested when no filter is given
        val sports = if (sportIds.isNullOrEmpty()) getSportsList(language) else null
        if (posts == null || posts.isEmpty() && isAddSportList) throw EmptyServerDataException(
            "PostsFeedQuery"
        )
        OperationResult.Success(
            if (sports != null) {
                PostsFeed(
                    posts = posts,
                    sports = sports,
                    pagination = response.data?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                        paginationMapper.invoke(this)
                    }
                )
            } else {
                PostsFeed(
                    posts = posts,
                    pagination = response.data?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment.run {
                        paginationMapper.invoke(this)
                    }
                )
            }
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * The response carries posts, pagination and recent match statistics for one team, all mapped
     * from a single request.
     */
    override suspend fun loadFootballTagPostsFeed(
        tagId: String,
        footballTeamId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        selfUserId: String
    ): OperationResult<PostsFeed> = try {
        val response = apolloClient.query(
            FootballTeamTagPostsFeedQuery(
                footballTeamId,
                pageSize,
                pageNumber,
                tagId.toTagIdsInput()
            )
        ).execute()
        val postFeed = postsMapper.mapFeedList(
            response.data?.postQueries?.feed?.postMainFeedFragment?.items,
            selfUserId,
            language
        )
        // Only null items fail here. An empty list is returned as Success whatever the page, since
        // this loader has no isAddSportList flag.
        if (postFeed == null) throw EmptyServerDataException(
            "FootballTeamTagPostsFeedQuery"
        )

        // The match mapper receives null when the stat chain is missing anywhere, for example when
        // there is no football or last_five data.
        val matches = matchHelperMapper.mapMatches(response.data?.stat?.football?.last_five?.lastFive)

        // paginationMapper is called with operator syntax, the same invoke that the other loaders
        // call through run.
        OperationResult.Success(
            PostsFeed(
                posts = postFeed,
                pagination = paginationMapper(
                    response.data?.postQueries?.feed?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment
                ),
                match = matches
            )
        )
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * getSportsList does not catch anything, so its request errors propagate into the calling
     * loader's try and become Failure there.
     */
    private suspend fun getSportsList(language: String) = apolloClient
        .query(SportsListQuery())
        .execute()
        .data?.sports?.sportsFragment?.sportList
        .let {
            // The mapper receives null when the response has no data or no sport list, and its
            // result is returned as is.
            sportsMapper.toSportFilterItems(it)
        }
}
