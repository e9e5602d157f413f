/*
 * State transitions for the profile posts screen. Each method takes the current
 * ProfilePostsScreenState and returns a changed copy. Methods that change posts, paging or loading
 * flags usually rebuild renderItems through ProfilePostsUIMapper from the already updated copy, so
 * the mapper sees the new values. Others replace renderItems with a single loader or error item,
 * or patch one Post inside renderItems without touching posts. createInitialState gives the
 * starting point, and switchPostsStatus resets paging so the next appendPosts begins a fresh list.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.unwrapItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsUIMapper

class ProfilePostsStateReducer(
    private val profilePostsUIMapper: ProfilePostsUIMapper
) {
    fun showLoading(
        state: ProfilePostsScreenState
    ): ProfilePostsScreenState {
        return state.copy(
            loading = true,
            renderItems = listOf(LoaderItem())
        )
    }

    fun startLoadingMore(
        state: ProfilePostsScreenState
    ): ProfilePostsScreenState {
        // The copy with loadingMore set to true is what reaches the mapper, so the rebuilt list is
        // built from the in-progress flag.
        return state
            .copy(loadingMore = true)
            .run { copy(renderItems = profilePostsUIMapper.map(this)) }
    }

    fun appendPosts(
        state: ProfilePostsScreenState,
        posts: List<FeedItem>,
        adPosition: Int?,
        hasMore: Boolean
    ): ProfilePostsScreenState {
        // The new page goes after the posts already held, so 20 held plus 20 received gives 40,
        // and pageNumber moves from 2 to 3.
        val allPosts = state.posts + posts
        // A null adPosition keeps the previous value, which defaults to 3. The error is cleared
        // because a page arrived.
        return state
            .copy(
                loading = false,
                loadingMore = false,
                hasMore = hasMore,
                posts = allPosts,
                error = null,
                pageNumber = state.pageNumber.inc(),
                adPosition = adPosition ?: state.adPosition
            )
            .run {
                copy(renderItems = profilePostsUIMapper.map(this))
            }
    }

    fun showError(
        state: ProfilePostsScreenState, error: Throwable
    ): ProfilePostsScreenState {
        // Posts and the loading flag stay as they are. Only loadingMore is cleared and the error
        // recorded, then the list is rebuilt from the existing posts.
        return state
            .copy(
                loadingMore = false,
                error = error
            )
            .run {
                copy(renderItems = profilePostsUIMapper.map(this))
            }
    }

    fun showErrorItem(
        state: ProfilePostsScreenState, error: Throwable
    ): ProfilePostsScreenState {
        // Unlike showError, the whole list becomes one ErrorItem and both loading flags are
        // cleared.
        return state.copy(
            loading = false,
            loadingMore = false,
            renderItems = listOf(ErrorItem()),
            error = error
        )
    }

    fun applyVoteResult(
        state: ProfilePostsScreenState,
        voteRatingResult: OperationResult<*>,
        postId: String
    ): ProfilePostsScreenState {
        // On both success and failure, postId leaves voteProgressSet; removing an id that is
        // absent changes nothing.
        return when (voteRatingResult) {
            is OperationResult.Success<*> -> {
                // Only renderItems is patched here; posts is left as it was.
                state.copy(
                    renderItems = state.renderItems.map { renderItem ->
                        if (renderItem is Post && renderItem.id == postId) {
                            // Each matching element is replaced at its own index, so the list
                            // keeps its order and size.
                            val unwrappedItem = renderItem.unwrapItem()
                            val post = unwrappedItem as Post
                            // A success value that is not a PostVote throws
                            // ClassCastException.
                            post.copy(vote = voteRatingResult.data as PostVote)
                        } else {
                            renderItem
                        }
                    },
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                        remove(postId)
                    }
                )
            }

            is OperationResult.Failure -> {
                // On failure renderItems is left untouched and the throwable is kept in error.
                state.copy(
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                        remove(postId)
                    },
                    error = voteRatingResult.throwable
                )
            }
        }
    }

    fun switchPostsStatus(
        state: ProfilePostsScreenState,
        buttonModel: TagButton
    ): ProfilePostsScreenState {
        // Any category other than PUBLISHED or UNPUBLISHED returns the state unchanged and skips
        // the reset below.
        val postsStatus = when (buttonModel.category) {
            ButtonCategory.PUBLISHED -> PostStatus.PUBLISHED
            ButtonCategory.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> return state
        }

        // Emptying posts and setting pageNumber back to 1 makes the next appendPosts start a new
        // list. hasMore and the loading flags are not touched here.
        return state
            .copy(
                posts = emptyList(),
                pageNumber = 1,
                postsStatus = postsStatus
            )
            .run {
                copy(renderItems = profilePostsUIMapper.map(this))
            }
    }

    fun updatePostsStatusSwitcher(
        state: ProfilePostsScreenState,
        postsStatusSwitcherFeatureToggle: Boolean,
        isOwner: Boolean
    ): ProfilePostsScreenState {
        // For example, an owner with the toggle on gets PUBLISHED and a visible switcher. A
        // non-owner gets PUBLISHED and a hidden switcher whatever the toggle says.
        return state.copy(
            // Unpublished posts are selected only for the owner while the switcher toggle is off
            postsStatus = if (isOwner && !postsStatusSwitcherFeatureToggle) {
                PostStatus.UNPUBLISHED
            } else {
                PostStatus.PUBLISHED
            },
            postsStatusSwitcherVisible = postsStatusSwitcherFeatureToggle && isOwner
        )
    }

    fun removePost(
        state: ProfilePostsScreenState,
        id: String
    ): ProfilePostsScreenState {
        // Drops every Post with this id; non-Post items stay, and an unknown id still triggers a
        // re-map.
        val newPosts = state.posts.filterNot { it is Post && it.id == id }
        return state
            .copy(posts = newPosts)
            .run {
                copy(renderItems = profilePostsUIMapper.map(this))
            }
    }

    fun incrementCommentsCount(
        state: ProfilePostsScreenState,
        postId: String
    ): ProfilePostsScreenState {
        // Only renderItems is updated.
        return state.copy(
            renderItems = state.renderItems.map { renderItem ->
                if (renderItem is Post && renderItem.id == postId) {
                    val unwrappedItem = renderItem.unwrapItem()
                    val post = unwrappedItem as Post
                    // A count that does not parse as an integer restarts from 0, so "abc" becomes
                    // "1" while "7" becomes "8".
                    post.copy(commentsCount = ((post.commentsCount.toIntOrNull() ?: 0) + 1).toString())
                } else {
                    renderItem
                }
            }
        )
    }

    fun createInitialState(
        userType: UserType
    ): ProfilePostsScreenState {
        // Matches what showLoading would produce from the defaults, a loading flag and a lone
        // LoaderItem, plus the given user type.
        return ProfilePostsScreenState(
            loading = true,
            renderItems = listOf(LoaderItem()),
            userType = userType
        )
    }
}
