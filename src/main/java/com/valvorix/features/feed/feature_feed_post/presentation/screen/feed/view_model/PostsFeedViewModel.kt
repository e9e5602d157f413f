/*
 * Drives a posts feed screen with Orbit MVI. It holds a PostsScreenState, sends one-shot
 * PostsScreenEffect values to the UI, and runs every public action inside an intent block. The
 * creation block force-loads the sport filter and first page, then starts listening for vote
 * results, comment counts and bottom-tab reselection. Each data flow goes through
 * PostsScreenStateReducer, which builds the next state from the current one, and reduce commits
 * it. Any thrown error is logged and turns the state into its error view.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.extensions.toSport
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PostsFeedViewModel(
    private val initialSportId: String?,
    private val feedType: PostsFeedType?,
    private val feedName: String?,
    private val tagCategory: TagCategory?,
    private val tagId: String?,
    private val analyticsSource: String?,
    private val feedId: String?,
    private val analyticsEnabled: Boolean,
    private val postsFeedInteractor: PostsFeedInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val stateReducer: PostsScreenStateReducer,
    private val analyticsInteractor: PostsFeedAnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val voteInteractor: VoteInteractor,
) :
    ViewModel(),
    ContainerHost<PostsScreenState, PostsScreenEffect> {

    /**
     * The selected sport starts from initialSportId; when initialSportId is null or asSport yields null, the
     * state has no selected sport and the sports selector stays closed.
     */
    override val container: Container<PostsScreenState, PostsScreenEffect> =
        container(initialState = PostsScreenState(selectedSport = initialSportId?.toSport()?.let { Sport(it.uppercase(), "", true) })) {
            // The creation block runs these in order: a forced first load, then three long-running
            // subscriptions, each started as its own intent.
            reloadData(forceReload = true)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
        }

    // Instance-unique key passed along with vote result subscriptions
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        // Read first by the vote-result subscription, so each ViewModel instance gets its own
        // random key.
        UUID.randomUUID().toString()
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.subscribe("bottom_tab_reselected")
            .collect {
                // Every reselection event posts ScrollToTop, and the event payload is ignored.
                postSideEffect(PostsScreenEffect.ScrollToTop)
            }
    }

    /**
     * registerIdling = false keeps this collect, which never ends, from holding Orbit's idling
     * registration open.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor.observeCommentCount(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.io())
            .map {
                // The pair carries the article in first and the count in second; state is read
                // when each item is mapped.
                stateReducer.incrementCounter(it.first.articleId, it.second, state)
            }.catch { t -> t.handleErrors() }
            .collect {
                // Replaces the whole state with the value built in map instead of deriving it
                // inside reduce.
                reduce { it }
            }
    }

    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observeVoteResults(contentType = ContentType.POST, excludedFilter = selfNotificationsFilter)
            .map {
                // Each result is wrapped as Success and applied to the post matching contentId.
                stateReducer.applyVoteResult(state, OperationResult.Success(it.result), it.contentId)
            }.catch { t -> t.handleErrors() }
            .collect {
                reduce { it }
            }
    }

    /**
     * The list gives way to its error row, which offers a reload.
     */
    private fun Throwable.handleErrors() = intent {
        // Called from catch, which ends the upstream flow, so the failing subscription or load
        // stops after an error.
        Logger.logError(this@handleErrors)
        reduce { stateReducer.showErrorState(state) }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackAdShown(adUnitId)
    }

    fun loadMoreItems() = intent {
        // Ignored while any load is running or when no further page is expected.
        if (state.loading || !state.hasMore) return@intent

        postsFeedInteractor.getPosts(feedType)
            .map {
                stateReducer.appendFeedData(state, it)
            }.onStart {
                // onStart runs before the first item, so the loading flag is set and later calls
                // return early at the guard above.
                reduce { stateReducer.startLoadingMore(state) }
            }.catch { t -> t.handleErrors() }
            .collect {
                reduce { it }
            }
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.openBlogInStack(blogId = id)
    }

    fun openComments(id: String) = intent {
        appNavigator.openPostComments(id)
    }

    fun openPost(post: Post) = intent {
        appNavigator.openPost(post.id)
    }

    fun openProfile() = intent {
        // A null user id is passed as an empty string.
        appNavigator.openProfile(profileId = userDataLocalSource.getUserId().orEmpty())
    }

    fun openSportsSelector() = intent {
        state.run {
            if (loading || this.selectedSport == null) return@intent
            analyticsInteractor.trackSportsSelectorOpened()
            postSideEffect(PostsScreenEffect.ShowSportSelection(selectedSport, sports))
        }
    }

    fun postsFeedScreenShown() = intent {
        analyticsInteractor.trackScreenShown(
            selectedSport = state.selectedSport,
            feedId = feedId,
            tagCategory = tagCategory,
            feedType = feedType,
        )
    }

    fun reloadData(
        sport: Sport? = container.stateFlow.value.selectedSport,
        forceReload: Boolean = false,
    ) = intent {
        reduce { state.copy(hasError = false) }
        // Example: with football selected, calling with basketball gives true; calling with the
        // default sport and forceReload false gives false, so the filter result is applied without
        // fetching posts.
        val isForce = forceReload || sport != state.selectedSport
        postsFeedInteractor.getSportsForFilter(sport, isForce)
            .map {
                // feedName fills two argument slots, and a null tagCategory falls back to
                // TagCategory.OTHER.
                stateReducer.selectTag(state, feedName, it, tagId, feedName, null, tagCategory ?: TagCategory.OTHER)
            }.flatMapConcat {
                if (isForce) {
                    // Commits the filter state first, so the chosen sport shows before the posts
                    // arrive; the posts are then merged onto that same filter state.
                    reduce { it }
                    postsFeedInteractor.getPosts(feedType)
                        .map { postsState ->
                            stateReducer.updateWithFeedData(it, postsState)
                        }
                } else {
                    flowOf(it)
                }
            }.catch { t -> t.handleErrors() }
            .collect {
                reduce { it }
            }
    }

    fun report(id: String, reason: String) = intent {
        // Success shows the returned data to the user, while Failure posts an effect that carries
        // no detail.
        when (val result = complaintsInteractor.report(id, ContentType.POST, reason = reason)) {
            is OperationResult.Success -> {
                postSideEffect(
                    PostsScreenEffect.ShowReportSuccessful(result.data),
                )
            }

            is OperationResult.Failure -> postSideEffect(PostsScreenEffect.ShowReportFailure)
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsInteractor.trackReportDialogShown(id)
    }

    fun sportSelected(sport: Sport) = intent {
        // Both events are sent only when analytics is enabled, with iconText passed as the sport
        // id.
        if (analyticsEnabled) {
            analyticsInteractor.trackSportSelected(
                sport = sport,
                feedType = feedType,
            )
            analyticsInteractor.trackSportSelectedId(sportId = sport.iconText)
        }
        // Passing true forces a full reload even when the same sport is picked again; reloadData
        // starts its own intent.
        reloadData(sport, true)
    }
}
