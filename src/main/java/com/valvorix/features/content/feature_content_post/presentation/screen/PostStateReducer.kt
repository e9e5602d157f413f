/*
 * Builds new ContentScreenState values for the post screen: footer counts, votes, errors, best
 * posts, comments, the dugout text and blog subscription. Most footer edits touch only the last
 * PostFooterModel in a copied item list and put it back at the same index, so item order stays the
 * same. Count changes to all footers map every item instead. Best posts are mapped to UI items
 * through BestPostsUIMapper and inserted right after the first footer. The data then goes to the
 * base reducer's applyContentData.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenReducer
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostBodyModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel

class PostStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
) : ContentScreenReducer() {

    /**
     * Returns data unchanged when there are no best posts. Otherwise it copies the items and
     * inserts the mapped best posts right after the first footer, so [body, footer, comment] with
     * two best posts becomes [body, footer, best1, best2, comment]. With no footer, the copy keeps
     * the original items.
     */
    private fun insertBestPosts(
        data: ContentDataModel,
        bestPostModels: List<FeedItem>,
    ): ContentDataModel {
        var mutableData = data
        if (bestPostModels.isNotEmpty()) {
            val newList = data.items.toMutableList()
            val index = newList.indexOfFirst { it is PostFooterModel }
            if (index != -1) {
                val bestPostsUiModels = bestPostsUIMapper.map(bestPostModels)
                newList.addAll(index + 1, bestPostsUiModels)
            }
            mutableData = data.copy(items = newList)
        }
        return mutableData
    }

    /**
     * Lowers every footer's count by one, so footers at 3 and 5 become 2 and 4. There is no floor,
     * so a count of 0 becomes -1.
     */
    fun decrementAllFooters(state: ContentScreenState): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is PostFooterModel) item.copy(count = item.count - 1)
                else item
            }
        )

    /**
     * Only the last footer gains one, so footers at 3 and 5 become 3 and 6. Without any footer,
     * the state gets an equal copy of its items.
     */
    fun incrementLastFooter(state: ContentScreenState): ContentScreenState {
        val newData = state.data.toMutableList().also { list ->
            list.indexOfLast { it is PostFooterModel }.takeIf { it != -1 }?.let { i ->
                val footer = list.removeAt(i) as PostFooterModel
                // Adding at the index just removed puts the updated footer back in its old
                // position.
                list.add(i, footer.copy(count = footer.count + 1))
            }
        }
        return state.copy(data = newData)
    }

    /**
     * Inserts the best posts into data first, then hands the result to the base class's
     * applyContentData.
     */
    fun applyBestPosts(
        state: ContentScreenState,
        data: ContentDataModel,
        bestPostModels: List<FeedItem>,
    ): ContentScreenState = applyContentData(state, insertBestPosts(data, bestPostModels))

    /**
     * Sets hasError on the last footer only and replaces the screen error with error; leaving
     * error at its null default clears it.
     */
    fun withFooterError(
        state: ContentScreenState,
        hasError: Boolean,
        error: Throwable? = null
    ): ContentScreenState {
        val newData = state.data.toMutableList().also { list ->
            list.indexOfLast { it is PostFooterModel }.takeIf { it != -1 }?.let { i ->
                val footer = list.removeAt(i) as PostFooterModel
                list.add(i, footer.copy(hasError = hasError))
            }
        }
        return state.copy(data = newData, error = error)
    }

    /**
     * Stores the new rating on the last footer and clears both its hasError flag and the screen
     * error, so a successful vote wipes any earlier failure.
     */
    fun applyVoteRating(state: ContentScreenState, voteRatingModel: VoteRatingModel): ContentScreenState {
        val newData = state.data.toMutableList().also { list ->
            list.indexOfLast { it is PostFooterModel }.takeIf { it != -1 }?.let { i ->
                val footer = list.removeAt(i) as PostFooterModel
                list.add(i, footer.copy(voteRating = voteRatingModel, hasError = false))
            }
        }
        return state.copy(data = newData, error = null)
    }

    /**
     * Success with false clears the error. Success with true keeps the items and
     * clears the error. Failure stores its error.
     */
    fun handleVoteResult(state: ContentScreenState, result: OperationResult<Boolean>): ContentScreenState =
        when (result) {
            is OperationResult.Success -> {
                // false goes through withError, which leaves the screen error at its null default.
                if (!result.data) {
                    withError(state = state, hasError = false)
                } else {
                    val list = state.data.toMutableList()
                    val iterator = list.listIterator(list.size)
                    // walks the items from the end without changing them
                    while (iterator.hasPrevious()) {
                        iterator.previous()
                    }
                    state.copy(data = list, error = null)
                }
            }

            is OperationResult.Failure -> {
                // The failure's throwable becomes the screen error, and the items are copied
                // unchanged.
                withError(state = state, hasError = false, error = result.throwable)
            }
        }

    /**
     * Returns the state with a fresh copy of its items and error as the screen error; the default
     * null clears any earlier error.
     */
    fun withError(state: ContentScreenState, hasError: Boolean, error: Throwable? = null): ContentScreenState {
        val list = state.data.toMutableList()
        val iterator = list.listIterator(list.size)
        // walks the items from the end without changing them
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        return state.copy(data = list, error = error)
    }

    /**
     * Every footer counts the comments added elsewhere.
     */
    fun updateCommentsCount(state: ContentScreenState, added: Int): ContentScreenState =
        state.copy(data = state.data.map { if (it is PostFooterModel) it.copy(count = it.count + added) else it })

    /**
     * A failed send keeps the input's text and reply target and carries the error.
     */
    fun setCommentError(state: ContentScreenState, error: Throwable): ContentScreenState =
        state.copy(sendingComment = false, error = error)

    /**
     * A failed edit leaves edit mode and carries the error; the comment keeps its text.
     */
    fun applyEditCommentError(state: ContentScreenState, error: Throwable): ContentScreenState =
        reset(state).copy(sendingComment = false, error = error)

    fun setDugoutContent(state: ContentScreenState, content: String): ContentScreenState =
        state.copy(dugoutContent = content)

    fun closeDugout(state: ContentScreenState): ContentScreenState = state.copy(dugoutContent = "")

    /**
     * Loading only clears the previous error; nothing in the state marks the request as running.
     */
    fun setBlogSubscriptionLoading(state: ContentScreenState): ContentScreenState = state.copy(error = null)

    fun setBlogSubscriptionError(state: ContentScreenState, error: Throwable): ContentScreenState =
        state.copy(error = error)

    /**
     * The post's body shows whether the user is subscribed to its blog.
     */
    fun applyBlogSubscription(state: ContentScreenState, subscribed: Boolean): ContentScreenState =
        state.copy(data = state.data.map { if (it is PostBodyModel) it.copy(isSubscribed = subscribed) else it }, error = null)

    /** Best posts as the post screen inserts them; none when they failed to load (null). */
    fun mapBestPosts(bestPosts: List<FeedItem>?): List<FeedItem> = bestPosts.orEmpty()
}
