package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages one screen's posts feed: the sport it is filtered by and the next page to load. A profile's
 * feed (profileId given) lists that author's or blog's posts.
 */
class PostsFeedInteractor(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val profileId: String?,
    private val profileIsBlog: Boolean,
) {
    private var selectedSport: Sport? = null
    private var sports: List<Sport> = emptyList()
    private var nextPage = 1

    /**
     * A forced call sets the sport the feed is filtered by (null for all) and starts paging anew.
     * Emits the sport in force.
     */
    fun getSportsForFilter(sport: Sport?, force: Boolean): Flow<Sport?> = flow {
        if (force) {
            selectedSport = sport
            nextPage = 1
        }
        emit(selectedSport)
    }

    /**
     * The next page. Its rows end with a loader row while more pages follow; a first page without
     * posts is one empty row, and a failed page one error row.
     */
    fun getPosts(feedType: PostsFeedType?): Flow<FeedDataModel> = flow {
        val page = nextPage
        val result = if (feedType == PostsFeedType.PROFILE) loadProfilePage(page) else loadMainPage(page)
        val model = when (result) {
            is OperationResult.Success -> {
                nextPage = page + 1
                val (posts, hasMore) = result.data
                val items: List<FeedItem> = when {
                    posts.isEmpty() && page == 1 -> listOf(EmptyItem())
                    hasMore -> posts + LoaderItem()
                    else -> posts
                }
                FeedDataModel(items, hasMore, null, selectedSport, sports)
            }

            is OperationResult.Failure -> FeedDataModel(listOf(ErrorItem()), false, result.throwable, selectedSport, sports)
        }
        emit(model)
    }

    private suspend fun loadMainPage(page: Int): OperationResult<Pair<List<Post>, Boolean>> {
        val sportId = selectedSport?.iconText?.uppercase() ?: Sport.ALL
        val result = postsFeedNetworkSource.loadPostFeedWithSports(
            sportIds = listOf(sportId).filter { it != Sport.ALL },
            tagIds = "",
            language = "",
            pageSize = PAGE_SIZE,
            pageNumber = page,
            isAddSportList = page == 1,
            selfUserId = userDataLocalSource.getUserId().orEmpty(),
        )
        return when (result) {
            is OperationResult.Success -> {
                if (result.data.sports.isNotEmpty()) sports = result.data.sports.map { it.copy(isSelected = it.iconText == sportId) }
                selectedSport = sports.firstOrNull { it.isSelected } ?: selectedSport
                val pagination = result.data.pagination
                OperationResult.Success(result.data.posts to (pagination != null && pagination.currentPage < pagination.lastPage))
            }

            is OperationResult.Failure -> result
        }
    }

    private suspend fun loadProfilePage(page: Int): OperationResult<Pair<List<Post>, Boolean>> =
        when (val result = postsFeedNetworkSource.loadPosts(null, PAGE_SIZE, (page - 1) * PAGE_SIZE, profileIsBlog, null, profileId)) {
            is OperationResult.Success -> OperationResult.Success(result.data to (result.data.size == PAGE_SIZE))
            is OperationResult.Failure -> result
        }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
