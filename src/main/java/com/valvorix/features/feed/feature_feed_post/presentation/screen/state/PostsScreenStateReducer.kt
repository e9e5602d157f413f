/*
 * Builds each new PostsScreenState from the previous one without mutating it: every public method
 * takes a state plus an event or load result and returns a copy. A fresh request swaps the list
 * for loader placeholders, with an optional tag header in front. A finished load then replaces the
 * list and splices in best posts, while a later page is appended after the trailing item is
 * dropped. Counter and vote updates change one item matched by id, and a vote result clears that
 * post from the in-progress set whether it succeeds or fails.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.extensions.isVisible
import com.valvorix.common.common_models.domain.news.NewsItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagItem
import com.valvorix.common.common_utils.extension.indexOfFirstFrom
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel

class PostsScreenStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
) {
    /**
     * Loading mode for a tag feed: hasMore, refresh and error are cleared, and the list becomes
     * the tag header plus loaders; selectedSport is kept.
     */
    private fun stateWithTagItems(
        state: PostsScreenState,
        tagId: String,
        tagName: String,
        tagDescription: String,
        tagCategory: TagCategory,
    ): PostsScreenState = state.copy(
        loading = true,
        hasMore = false,
        refreshEnabled = false,
        hasError = false,
        data = tagItems(tagId, tagName, tagDescription, tagCategory),
    )

    /**
     * Same loading mode as stateWithTagItems but with a caller-given list, four loaders by
     * default, until updateWithFeedData replaces them.
     */
    private fun stateWithItems(
        state: PostsScreenState,
        items: List<FeedItem> = List(4) { LoaderItem() },
    ): PostsScreenState = state.copy(
        loading = true,
        hasMore = false,
        refreshEnabled = false,
        hasError = false,
        data = items,
    )

    private fun tagItems(
        tagId: String,
        tagName: String,
        tagDescription: String,
        tagCategory: TagCategory,
    ): List<FeedItem> =
        buildList {
            // The header is added only for categories isVisible accepts, but the loaders are added
            // either way, so the list holds four or five items.
            if (tagCategory.isVisible()) {
                add(TagItem(tagId, tagName, tagDescription, tagCategory))
            }
            repeat(4) { add(LoaderItem()) }
        }

    /**
     * Puts the mapped best posts right after the first Post that indexOfFirstFrom finds when
     * starting at 4. With a Post at index 5 they start at index 6. With no best posts, or no such
     * Post, the input list is returned unchanged.
     */
    private fun injectBestPostsToMainFeed(
        items: List<FeedItem>,
        bestPosts: List<FeedItem>,
    ): List<FeedItem> {
        if (bestPosts.isEmpty()) return items
        val insertIndex = items.indexOfFirstFrom(4) { it is Post }
        if (insertIndex == -1) return items
        val result = items.toMutableList()
        bestPostsUIMapper.map(bestPosts).let { mapped ->
            result.addAll(insertIndex + 1, mapped)
        }
        return result
    }

    /**
     * Matches both id and type. For a Post, commentsCount is parsed as an integer, and text that
     * does not parse counts as 0, so "12" becomes "13" and "abc" becomes "1". For a NewsItem,
     * counter goes up by one. An unmatched id leaves the items as they were.
     */
    fun incrementCounter(
        id: String,
        contentType: ContentType,
        state: PostsScreenState,
    ): PostsScreenState {
        val data = state.data.toMutableList()
        val index =
            data.indexOfFirst { feedItem ->
                if (contentType == ContentType.POST) {
                    feedItem is Post && feedItem.id == id
                } else {
                    feedItem is NewsItem && feedItem.id == id
                }
            }
        if (index != -1) {
            // Removing and re-adding at the same index keeps the item's position while swapping in
            // the updated copy.
            when (val feedItem = data.removeAt(index)) {
                is Post -> {
                    data.add(
                        index,
                        feedItem.copy(commentsCount = ((feedItem.commentsCount.toIntOrNull() ?: 0) + 1).toString()),
                    )
                }

                is NewsItem -> {
                    data.add(
                        index,
                        feedItem.copy(counter = feedItem.counter + 1),
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
        return state.copy(data = data)
    }

    /**
     * Appends the next page; the list must be non-empty, since removeLast throws
     * NoSuchElementException on an empty list. Loading flags clear, and hasError follows the
     * page's error.
     */
    fun appendFeedData(
        screenState: PostsScreenState,
        dataModel: FeedDataModel,
    ): PostsScreenState {
        val data = screenState.data.toMutableList()
        // Drops the trailing item first, so the new page follows the last real item instead of it.
        data.removeLast()
        data.addAll(dataModel.items)
        return screenState.copy(
            loading = false,
            loadingMore = false,
            hasMore = dataModel.hasMore,
            refreshEnabled = true,
            hasError = dataModel.error != null,
            data = data,
        )
    }

    /**
     * Paging failure keeps the loaded items and hasMore, drops the trailing item and sets
     * hasError; it has the same non-empty precondition as appendFeedData.
     */
    fun showError(screenState: PostsScreenState): PostsScreenState {
        val data = screenState.data.toMutableList()
        data.removeLast()
        return screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasError = true,
            data = data,
        )
    }

    fun startLoadingMore(screenState: PostsScreenState): PostsScreenState =
        screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            // drop the load-more item
            data = screenState.data - LoadMoreModel(),
        )

    /**
     * Full-screen failure: unlike showError, the whole list becomes one ErrorItem and refresh is
     * disabled.
     */
    fun showErrorState(screenState: PostsScreenState): PostsScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    fun selectTag(
        screenState: PostsScreenState,
        feed: String?,
        sport: Sport?,
        tagId: String?,
        tagName: String?,
        tagDescription: String?,
        tagCategory: TagCategory,
    ): PostsScreenState =
        if (feed != null && !tagId.isNullOrEmpty()) {
            stateWithTagItems(screenState, tagId, tagName ?: "", tagDescription ?: "", tagCategory)
        } else {
            stateWithItems(screenState).copy(
                selectedSport = sport,
            )
        }

    fun updateWithFeedData(
        screenState: PostsScreenState,
        feedDataModel: FeedDataModel,
        bestPostModels: List<FeedItem> = emptyList(),
    ): PostsScreenState {
        // Replaces the whole list. Any error in the model disables refresh; loadingMore is not
        // touched here.
        val allItems = injectBestPostsToMainFeed(feedDataModel.items, bestPostModels)
        return screenState.copy(
            loading = false,
            hasMore = feedDataModel.hasMore,
            refreshEnabled = feedDataModel.error == null,
            hasError = feedDataModel.error != null,
            data = allItems,
            selectedSport = feedDataModel.selectedSport,
            sports = feedDataModel.sports,
        )
    }

    fun applyVoteResult(
        state: PostsScreenState,
        voteRatingResult: OperationResult<PostVote>,
        postId: String,
    ): PostsScreenState =
        when (voteRatingResult) {
            is OperationResult.Success -> {
                // On success only the Post with postId gets the returned vote. Both outcomes
                // remove postId from voteProgressSet, which does nothing if the id was absent.
                val newData =
                    state.data.map { feedItem ->
                        if (feedItem is Post && feedItem.id == postId) {
                            feedItem.copy(
                                vote = voteRatingResult.data,
                            )
                        } else {
                            feedItem
                        }
                    }
                state.copy(
                    data = newData,
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) },
                )
            }

            is OperationResult.Failure -> {
                state.copy(
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) },
                )
            }
        }

    companion object
}
