/*
 * Drives the post feed for one tag through an Orbit container. It holds ClubFeedPostsScreenState,
 * passes every state change through PostsStateUpdater, and sends PostsEvent side effects for
 * complaint results. On creation it starts listening for the bottom tab reselect event and begins
 * the first load. Each load path (first load, refresh, filter switch, load more and retry) first
 * reduces the state and then calls loadPosts. loadPosts picks the new or popular source from
 * state.selectedPostFilter, and the fetched page or the error goes back into the state through the
 * same updater.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsStateUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedPostsViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val stateReducer: PostsStateUpdater,
    private val getTagPostsInteractor: GetTagPostsInteractor,
    private val getTagPopularPostsInteractor: GetTagPopularPostsInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adsManager: AdsManager,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: HeaderBannerAdInteractor,
) : ViewModel(),
    ContainerHost<ClubFeedPostsScreenState, PostsEvent> {

    /**
     * onCreate launches two separate intents. The subscription intent collects without end, so it
     * must run in its own intent, or loadData would never be reached.
     */
    override val container = container<ClubFeedPostsScreenState, PostsEvent>(
        initialState = ClubFeedPostsScreenState(),
        onCreate = {
            subscribeOnBottomTabReselected()
            loadData()
        }
    )

    fun onPostClick(post: Post) = intent {
        navigator.openPost(postId = post.id)
    }

    fun onCommentsClick(id: String) = intent {
        navigator.openPostComments(postId = id)
    }

    fun onBlogClick(id: String) = intent {
        // The blog click is tracked before navigating, so it is recorded even when the blog screen
        // then takes over.
        analyticsTracker.trackBlogClick(id)
        navigator.openBlogInStack(id)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackAdShown(adUnitId)
    }

    fun onButtonSwitchClick(button: TagButton) = intent {
        // Both reductions happen before loadPosts, because loadPosts reads selectedPostFilter from
        // state and must see the newly chosen category.
        reduce { stateReducer.onLoadingStarted(state, isRefreshing = false) }
        reduce { stateReducer.onFilterSelected(state, buttonCategory = button.category) }
        loadPosts()
    }

    /**
     * A retry goes down the same path as scrolling to the end: showLoadMore, then loadPosts with
     * the current filter and page.
     */
    fun onLoadMoreRetryClick(id: String) = intent { loadMoreData() }

    /**
     * isRefreshing defaults to false, so the call from onCreate counts as a first load. Only an
     * explicit true marks the load as a refresh for onLoadingStarted.
     */
    fun loadData(isRefreshing: Boolean = false) = intent {
        reduce { stateReducer.onLoadingStarted(state, isRefreshing) }
        loadPosts()
    }

    fun onReportDialogShown(id: String) = intent { analyticsTracker.trackReportDialogShown(id) }

    /**
     * Sending a complaint leaves the state as it was; its status or its failure goes to the screen.
     */
    fun onReportReasonClick(id: String, reason: String) = intent {
        complaintsInteractor
            .report(
                id = id,
                contentType = ContentType.POST,
                reason = reason,
            )
            .onSuccess { postSideEffect(PostsEvent.ShowReportSuccessful(it)) }
            .onError { postSideEffect(PostsEvent.ShowReportError) }
    }

    fun screenShown() = intent {
        screensCounter.onScreenShown()
    }

    fun loadMoreData() = intent {
        // Unlike loadData and filter switches, this path skips onLoadingStarted and applies only
        // showLoadMore before fetching with the current pageNumber.
        reduce { stateReducer.showLoadMore(state) }
        loadPosts()
    }

    /**
     * Page number and size are read from state when this intent runs; each loaded page moves
     * pageNumber on.
     */
    private fun loadNewPosts() = intent {
        getTagPostsInteractor
            .getPosts(
                tagId,
                state.pageNumber,
                state.pageSize,
            )
            .onSuccess { page ->
                reduce {
                    // hasMore comes from pagination. With currentPage 2 and lastPage 5 it is true;
                    // with 5 and 5 it is false. A null pagination also gives false.
                    stateReducer.onMorePostsLoaded(
                        state,
                        hasMore = page.pagination?.let { it.currentPage < it.lastPage } ?: false,
                        posts = page.posts,
                        adPosition = null,
                    )
                }
            }
            .onError {
                // A failed fetch only reduces through showPostsError and sends no event, so the
                // screen learns of it through state alone.
                reduce { stateReducer.showPostsError(state) }
            }
    }

    private fun loadPopularPosts() = intent {
        getTagPopularPostsInteractor
            .getPopularPosts(
                tagId,
                state.pageNumber,
                state.pageSize,
            )
            .onSuccess { page ->
                reduce {
                    // Popular posts use the same pageNumber and pageSize fields and the same
                    // hasMore rule as new posts, so both filters share one paging state.
                    stateReducer.onMorePostsLoaded(
                        state,
                        hasMore = page.pagination?.let { it.currentPage < it.lastPage } ?: false,
                        posts = page.posts,
                        adPosition = null,
                    )
                }
            }
            .onError {
                reduce { stateReducer.showPostsError(state) }
            }
    }

    private fun loadPosts() = intent {
        // The filter is read when this intent runs, after the caller's reductions. Any value other
        // than NEW or POPULAR starts no request.
        when (state.selectedPostFilter) {
            PostsFilter.NEW -> {
                loadNewPosts()
            }
            PostsFilter.POPULAR -> {
                loadPopularPosts()
            }
            else -> Unit
        }
    }

    // Listens for the "bottom_tab_reselected" event for as long as the container lives
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.subscribe("bottom_tab_reselected")
            .collect {
                reduce { state }
            }
    }
}
