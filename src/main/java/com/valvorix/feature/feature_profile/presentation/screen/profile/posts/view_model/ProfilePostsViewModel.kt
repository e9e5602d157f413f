/*
 * Holds one profile's posts in an Orbit container whose state changes only through
 * ProfilePostsStateReducer, and loads the posts page by page through PostsInteractor. Creating the
 * container settles the status switch, starts two open-ended subscriptions that patch vote results
 * and comment counts into the loaded posts, then fetches the first page. reload, loadMore and
 * switchPostsStatus each first put the state into a loading form and then share loadPage, which
 * reads status, page number and page size from that state. Deleting goes through
 * PostDeleteInteractor, and opening a post or its comments goes to AppNavigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostDeleteInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A profile's posts, a page at a time. The owner can switch between the published and the
 * unpublished ones.
 */
class ProfilePostsViewModel(
    private val profileId: String,
    private val postsInteractor: PostsInteractor,
    private val postDeleteInteractor: PostDeleteInteractor,
    private val stateReducer: ProfilePostsStateReducer,
    private val commentCountNotificator: CommentCountNotificator,
    userSettings: UserDataLocalSource,
    private val voteInteractor: VoteInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfilePostsScreenState, Nothing> {

    /**
     * A random value made once per view model and passed as the filter when observing vote
     * results, so each instance has its own.
     */
    private val selfNotificationsFilter = UUID.randomUUID().toString()

    /**
     * Fixed at creation by comparing the profile id with the stored user id; a user id stored
     * later does not change it.
     */
    private val userType = if (profileId == userSettings.getUserId()) UserType.OWNER else UserType.ANOTHER_USER

    /**
     * Runs when the container is created: the switch is settled before the first request, and both
     * subscriptions are launched before the first page is asked for.
     */
    override val container = container<ProfilePostsScreenState, Nothing>(stateReducer.createInitialState(userType)) {
        // The constant is true, so only the owner check decides whether the switch shows.
        reduce { stateReducer.updatePostsStatusSwitcher(state, POSTS_STATUS_SWITCHER_ENABLED, userType == UserType.OWNER) }
        subscribeToVoteResults()
        subscribeToCommentCount()
        loadPage()
    }

    /**
     * Asks for the page the current state describes. On success the posts are appended, and
     * hasMore comes from pagination: currentPage 2 of lastPage 5 gives true, and 5 of 5 gives
     * false. On failure an empty list gets the error item, while a list that already has posts
     * keeps them and gets the error through showError.
     */
    private suspend fun Syntax<ProfilePostsScreenState, Nothing>.loadPage() {
        postsInteractor.loadPosts(profileId, state.postsStatus, state.pageNumber, state.pageSize)
            .onSuccess { reduce { stateReducer.appendPosts(state, it.postList, null, it.pagination.currentPage < it.pagination.lastPage) } }
            .onFailure { reduce { if (state.posts.isEmpty()) stateReducer.showErrorItem(state, it) else stateReducer.showError(state, it) } }
    }

    /**
     * Loading is set through the reducer before the request, so the list shows the loader while it
     * runs.
     */
    fun reload() = intent {
        reduce { stateReducer.showLoading(state) }
        loadPage()
    }

    fun loadMore() = intent {
        // Ignored while any load runs or after the last page reported no more, so repeated scroll
        // callbacks don't start overlapping requests.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        reduce { stateReducer.startLoadingMore(state) }
        loadPage()
    }

    /**
     * The list starts over with the first page of the posts of the status asked for.
     */
    fun switchPostsStatus(button: TagButton) = intent {
        // The status is switched first and loading is applied to the result, so loadPage reads the
        // new status.
        reduce { stateReducer.showLoading(stateReducer.switchPostsStatus(state, button)) }
        loadPage()
    }

    /**
     * The post leaves the list only after deletePost succeeds; on a failure the list is kept and
     * the error is shown.
     */
    fun removePost(id: String) = intent {
        postDeleteInteractor.deletePost(id)
            .onSuccess { reduce { stateReducer.removePost(state, id) } }
            .onFailure { reduce { stateReducer.showError(state, it) } }
    }

    /**
     * registerIdling false keeps this open-ended collection from holding Orbit's idling tracking
     * busy. Each vote that arrives is applied as a success to the post with its content id.
     */
    private fun subscribeToVoteResults() = intent(registerIdling = false) {
        voteInteractor.observeVoteResults(ContentType.POST, selfNotificationsFilter)
            .flowOn(dispatcherProvider.io())
            .collect { vote ->
                reduce { stateReducer.applyVoteResult(state, OperationResult.Success(vote.result), vote.contentId) }
            }
    }

    /**
     * The upstream flow runs on the io dispatcher, and each notification adds one to the comment
     * count of the post whose article id it carries.
     */
    private fun subscribeToCommentCount() = intent(registerIdling = false) {
        commentCountNotificator.observeCommentCount(ContentType.POST)
            .flowOn(dispatcherProvider.io())
            .collect { reduce { stateReducer.incrementCommentsCount(state, it.first.articleId) } }
    }

    /**
     * Only the post's id is handed to navigation.
     */
    fun openPost(post: Post) = appNavigator.openPost(post.id)

    fun openComments(postId: String) = appNavigator.openPostComments(postId)

    private companion object {
        /** The owner sees the switch between published and unpublished posts. */
        const val POSTS_STATUS_SWITCHER_ENABLED = true
    }
}
