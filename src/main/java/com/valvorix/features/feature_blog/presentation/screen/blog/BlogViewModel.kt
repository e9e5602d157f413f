/*
 * Drives a blog screen with Orbit MVI. The container starts one page load and three long-lived
 * subscriptions, and BlogStateReducer computes the new BlogScreenState from each result. A load
 * first emits a placeholder built from the constructor's blog fields, then the first page from
 * BlogInteractor. An auth status change restarts that load, while comment-count and vote
 * notifications patch the current state. Paging, navigation, complaints and analytics are one-shot
 * intents, and user-facing failures arrive as BlogScreenEffect side effects.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class BlogViewModel(
    private val userId: String?,
    private val blogId: String?,
    private val blogLogo: String?,
    private val blogName: String?,
    private val blogFounderName: String?,
    private val blogDesc: String?,
    private val blogInteractor: BlogInteractor,
    private val stateReducer: BlogStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: BlogAnalytics,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val appNavigator: AppNavigator,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ContainerHost<BlogScreenState, BlogScreenEffect> {

    // Random per-instance tag passed as the excluded filter for vote notifications.
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    /**
     * Runs when the container is created. It launches the first load and then the three
     * subscriptions, which keep collecting for as long as the container lives.
     */
    override val container = container<BlogScreenState, BlogScreenEffect>(BlogScreenState()) {
        reloadData()
        subscribeToAuthNotifications()
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
    }

    /**
     * Returns a cold flow. The startLoading emission fills the header from the constructor
     * arguments before any posts arrive. Each map step reads the state current at that moment, so
     * a page that arrives late is merged into the newest state. A null blogId is sent as an empty
     * string.
     */
    private suspend fun Syntax<BlogScreenState, BlogScreenEffect>.cleanLoadSource(): Flow<BlogScreenState> {
        return blogInteractor
            .getBlogs(blogId.orEmpty())
            .map { stateReducer.applyInitialPage(state, it) }
            .onStart {
                emit(
                    stateReducer.startLoading(
                        state = state,
                        containerId = blogId,
                        logoUrl = blogLogo,
                        blogName = blogName,
                        uri = blogFounderName,
                        description = blogDesc
                    )
                )
            }
    }

    fun reloadData(forceReload: Boolean = false) = intent {
        // A plain call made while a load is running is ignored, so duplicate loads don't race;
        // forceReload skips this check.
        if (state.loading && !forceReload) return@intent
        cleanLoadSource().collect { reduce { it } }
    }

    /**
     * registerIdling = false keeps this never-ending collection out of Orbit's idling tracking.
     * flatMapLatest cancels a load still in flight when the status changes again, so only the
     * newest load writes state. flowOn affects only the upstream status flow.
     */
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .flowOn(dispatcherProvider.io())
            .flatMapLatest { cleanLoadSource() }
            .collect { reduce { it } }
    }

    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentsCountNotificationInteractor.observeCommentCount(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.io())
            .map { stateReducer.incrementCommentsCount(state, it.first.articleId) }
            .catch {
                Logger.logError(it)
                emit(state)
            }
            .collect { reduce { it } }
    }

    /**
     * Each vote is wrapped in OperationResult.Success before it reaches applyVoteResult, and
     * vote.contentId chooses which post is updated.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.observeVoteResults(
            contentType = ContentType.POST,
            excludedFilter = selfNotificationsFilter
        )
            .map { vote ->
                stateReducer.applyVoteResult(
                    state = state,
                    voteRatingResult = OperationResult.Success(vote.result),
                    postId = vote.contentId
                )
            }
            .catch {
                Logger.logError(it)
                emit(state)
            }
            .collect { reduce { it } }
    }

    fun trackAdClick(adUnitId: String) = intent {
        analyticsInteractor.trackAdClick(adUnitId)
    }

    fun trackAdShown(adUnitId: String) = intent {
        analyticsInteractor.trackAdShown(adUnitId)
    }

    /**
     * Not an intent: it calls the analytics interactor directly on the caller's thread.
     */
    fun logBlogView() {
        analyticsInteractor.logBlogView(blogId.orEmpty())
    }

    fun closeScreen() = intent {
        appNavigator.goBack()
    }

    fun loadMore() = intent {
        // This guard stops overlapping page requests and stops paging once hasMore is false. clean
        // = false asks for the next page instead of a fresh first page.
        if (state.loading || !state.hasMore) return@intent
        blogInteractor.getBlogs(blogId.orEmpty(), clean = false)
            .map { stateReducer.appendPosts(state, it) }
            .onStart { emit(stateReducer.showLoadMore(state)) }
            .collect { newState ->
                if (newState.error != null) postSideEffect(BlogScreenEffect.ShowLoadMoreError)
                // The error is raised once as an effect and then cleared from the stored state.
                // For example, a failed page posts ShowLoadMoreError, and the state is saved with
                // error = null, so a later emission won't show it again.
                reduce { newState.copy(error = null) }
            }
    }

    /**
     * Unlike closeScreen, this navigates at once, without queuing an intent.
     */
    fun goBack() = appNavigator.goBack()

    fun openComments(id: String) = intent { appNavigator.openPostComments(id) }

    fun openPost(post: Post) = intent { appNavigator.openPost(post.id) }

    fun openUserProfile() = intent {
        // The loaded blog info's userId comes first, then the constructor's userId, then an empty
        // string.
        val userID = state.blogInfoModel?.userId ?: userId ?: ""
        appNavigator.openProfile(userID)
    }

    fun report(id: String, reason: String) = intent {
        val result = complaintsInteractor.report(id, ContentType.POST, reason = reason)
        // Both result cases are handled. The success payload is passed into ShowReportSuccessful.
        when (result) {
            is OperationResult.Success -> {
                postSideEffect(BlogScreenEffect.ShowReportSuccessful(result.data))
            }

            is OperationResult.Failure -> {
                postSideEffect(BlogScreenEffect.ShowReportFailure)
            }
        }
    }
}
