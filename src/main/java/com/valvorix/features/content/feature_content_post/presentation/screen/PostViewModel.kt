/*
 * Drives the post screen through an Orbit container. Each public method runs as an intent that
 * reads the current ContentScreenState, calls an interactor or the navigator, and replaces the
 * state with a copy built by PostStateReducer. On creation the container loads the post, then
 * keeps three observers running that apply vote ratings and comment counts, and reload the whole
 * post on every auth change. Vote and subscribe actions are wrapped in flows whose onStart emits a
 * pending state and whose catch emits an error state. Every state they emit goes through
 * handleAction. Many calls use state.id and fall back to the constructor's postId while state.id
 * is still empty.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.DugoutContentInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyElement
import com.valvorix.common.common_models.domain.tags.TagDetails
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType.BLOG
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType.POST
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.MatchWidgetAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ShareAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@OptIn(ExperimentalCoroutinesApi::class)
internal class PostViewModel(
    private val postId: String,
    private val postStateReducer: PostStateReducer,
    private val postInteractor: PostInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val subscribeInteractor: SubscribeInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PostAnalyticsInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalyticsInteractor,
    private val shareAnalyticsInteractor: ShareAnalyticsInteractor,
    private val matchWidgetAnalyticsInteractor: MatchWidgetAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: HeaderBannerAdInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getBestPostsInteractor: BestPostsInteractor,
    private val getDugoutContentInteractor: DugoutContentInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {

    /**
     * A random id generated on first access and then fixed for this instance, so every vote
     * observation from this ViewModel passes the same filter value. NONE skips lazy's locking, so
     * this only holds while it is first read from a single thread.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    /**
     * Guards subscribeBlog against overlapping runs: it is set before the subscribe flow starts
     * and cleared by handleAction on each state that flow collects.
     */
    private var blogSubscribing = false

    /**
     * The onCreate block runs once when the container is created: the initial load starts first,
     * then the three long-lived observers.
     */
    override val container =
        container<ContentScreenState, PostIntent>(ContentScreenState()) {
            reloadData()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }

    /**
     * With force set the ads are not requested again. Either way the post pipeline is collected
     * and each state it emits replaces the current one, loading state first.
     */
    fun reloadData(force: Boolean = false) {
        intent {
            if (!force) {
                loadAds()
            }
            cleanLoadDataSource(this).collect { newState -> reduce { newState } }
        }
    }

    fun backPressed() {
        intent { appNavigator.back() }
    }

    /**
     * Clearing only passes null as the selected comment, unlike the full reset used on close.
     * Closing goes through a full reset rather than only clearing the selected comment.
     */
    fun closeReplyComment() {
        // Outside edit mode only the reply target is dropped. In edit mode the state is reset and
        // the UI is told to clear and dismiss its input.
        intent {
            if (!state.isEditMode) {
                val comment = state.commentToReply
                // The analytics call gets the reply target's id, or an empty string when no
                // comment is selected.
                analyticsInteractor.closeReply(comment?.id ?: "")
                reduce { postStateReducer.setSelectedComment(null, state) }
                return@intent
            }
            reduce { postStateReducer.reset(state) }
            postSideEffect(PostIntent.ClearInputIntent)
            postSideEffect(PostIntent.DismissIntent)
        }
    }

    fun openTextLink(url: String) {
        intent {
            analyticsInteractor.openTextLink(url)
            appNavigator.openBrowser(url)
        }
    }

    fun openBrowser(url: String) {
        intent {
            appNavigator.openBrowser(url)
        }
    }

    fun expandParentComment(id: String) {
        // Steps the comment tree back through the reducer using only the current state.
        intent { reduce { postStateReducer.traverseCommentsBackward(state) } }
    }

    fun subscribeBlog(blogId: String) {
        intent {
            // A second tap while a subscription is in flight returns at once without calling the
            // interactor.
            if (blogSubscribing) return@intent
            blogSubscribing = true
            flow {
                emit(subscribeInteractor.subscribe(blogId))
            }.map { result ->
                postStateReducer.applyBlogSubscription(state, result)
            }.onStart {
                // The loading state reaches handleAction before the subscribe result does, so the
                // UI shows progress first.
                emit(postStateReducer.setBlogSubscriptionLoading(state))
            }.catch { error ->
                emit(postStateReducer.setBlogSubscriptionError(state, error))
            }.collect { newState ->
                handleAction(newState, this, PostIntent.RefreshIntent)
            }
        }
    }

    fun deleteComment(id: String) {
        intent {
            // Before the post has loaded state.id is empty, so the constructor's id is used. The
            // same fallback appears in send, edit and openComments.
            val postIdToUse = state.id.ifEmpty { postId }
            deleteCommentInteractor.delete(postIdToUse, id, ContentType.POST)
                .onSuccess {
                    // The comment is removed first and the footer counters are decremented in a
                    // second reduce, so each step sees the previous one's result.
                    reduce {
                        postStateReducer.removeComment(state, id)
                    }
                    reduce { postStateReducer.decrementAllFooters(state) }
                }.onFailure {
                    // On failure local state is left as is and the UI is asked to refresh instead.
                    postSideEffect(PostIntent.RefreshIntent)
                }
        }
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) {
        intent {
            // The comment's text goes into the input, and the next send edits the comment.
            editCommentInteractor.open(id, text)
            // startEditing puts the state into edit mode for this id; sendComment later checks
            // that flag to choose edit over send.
            reduce { postStateReducer.startEditing(state, id) }
            // SetInput is a side effect, so the text reaches the input widget rather than only the
            // state.
            postSideEffect(PostIntent.SetInput(text))
        }
    }

    fun replyResponse(comment: CommentModel) {
        intent {
            commentsAnalyticsInteractor.replyTo(comment.id)
            // The selected comment becomes state.commentToReply, which sendComment passes along as
            // the reply target.
            reduce { postStateReducer.setSelectedComment(comment, state) }
        }
    }

    fun reportComment(
        id: String,
        reason: String,
    ) {
        intent {
            // report starts its own intent, so this intent ends as soon as the complaint has been
            // launched.
            report(id, ContentType.COMMENT, reason)
        }
    }

    fun reportDialogShown(id: String?) {
        intent {
            // A null id means the dialog is for the post itself, so the post's id is reported.
            analyticsInteractor.reportDialogShown(
                id ?: postId,
            )
        }
    }

    fun reportPost(reason: String) {
        intent {
            report(postId, ContentType.POST, reason)
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.screenShown(postId)
        }
    }

    fun sendComment() {
        intent {
            // When the interactor refuses to send, nothing happens at all: no dismiss and no state
            // change.
            if (!sendCommentInteractor.canSend()) return@intent
            val inputText = state.inputState.text
            if (inputText.isEmpty()) {
                postSideEffect(PostIntent.DismissIntent)
                reduce { postStateReducer.showPlaceholder(state) }
                appNavigator.openAuth()
                return@intent
            }
            // The input is dismissed and hidden before the network call, so the UI does not wait
            // on the result.
            postSideEffect(PostIntent.DismissIntent)
            reduce { postStateReducer.hideInput(state) }

            // Edit mode is set by editCommentClick and ends through reset when the reply or edit
            // is closed.
            if (state.isEditMode) {
                editComment()
            } else {
                sendCommentInteractor
                    .send(state.id.ifEmpty { postId }, ContentType.POST, state.commentToReply)
                    .onSuccess { comment ->
                        reduce { postStateReducer.insertComment(comment, state) }
                        // The counter is incremented after the comment is inserted. The input is
                        // cleared only on success, so on failure the typed text is left in place.
                        reduce { postStateReducer.incrementLastFooter(state) }
                        postSideEffect(PostIntent.ClearInputIntent)
                    }.onFailure { error ->
                        reduce { postStateReducer.setCommentError(state, error) }
                    }
            }
        }
    }

    fun onShareClick(
        isWidgetBestPostsVisible: Boolean,
        isCommentButtonVisible: Boolean,
    ) {
        // Runs directly on the caller's thread rather than inside an intent, so no state is read
        // or changed.
        shareAnalyticsInteractor.share(isWidgetBestPostsVisible, isCommentButtonVisible)
    }

    fun structuredElementShown(itemId: String) {
        intent {
            // Every structured body element currently in state.data is sent with the shown item's
            // id, not only the shown element.
            val analyticsDataModel = state.data.filterIsInstance<StructuredBodyElement>()
            analyticsInteractor.structuredElementShown(itemId, analyticsDataModel, postId)
        }
    }

    fun vote(
        footer: PostFooterModel,
        voteResult: VoteResult,
    ) {
        intent {
            flow {
                // makeVote turns both outcomes into a state, so only a thrown exception reaches
                // catch.
                emit(makeVote(footer, voteResult, this@intent))
            }.onStart {
                // Clears any earlier footer error before the vote result arrives.
                emit(postStateReducer.withFooterError(state, false, null))
            }.catch { error ->
                emit(postStateReducer.withFooterError(state, true, error))
            }.collect { newState ->
                handleAction(newState, this, PostIntent.RefreshIntent)
            }
        }
    }

    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) {
        intent {
            flow {
                // Tracking runs before the vote result is emitted, so the vote is recorded even if
                // the vote throws.
                commentsAnalyticsInteractor.trackCommentVote(commentId, vote)
                emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent))
            }.onStart {
                // The vote change is applied to the comment right away, before the server answers.
                // A failure later reapplies it with false and the error.
                emit(postStateReducer.applyVoteChange(state, true, null, commentId))
            }.catch { error ->
                Logger.logError(error)
                emit(postStateReducer.applyVoteChange(state, false, error, commentId))
            }.collect { newState ->
                handleAction(newState, this, PostIntent.RefreshIntent)
            }
        }
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) {
        intent {
            // Only tracks the event; unlike the other match handlers, it opens no screen.
            analyticsInteractor.stadium(matchWidgetModel.id)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.match(matchId)
            appNavigator.openMatch(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.statistics(matchId)
            appNavigator.openMatchStatistics(matchId)
        }
    }

    fun openMatchBroadcastListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.broadcast(matchId)
            appNavigator.openMatchBroadcast(matchId)
        }
    }

    fun openPlayerListener(
        matchWidgetPlayerModel: MatchWidgetPlayerModel,
        matchId: String,
    ) {
        intent {
            matchWidgetAnalyticsInteractor.player(matchId, matchWidgetPlayerModel.id)
            // The player is opened as a tag object with a fixed type string, plus the name, photo
            // and extra fields from the widget model.
            appNavigator.openTagObject(
                matchWidgetPlayerModel.id,
                "FOOTBALL_PERSON",
                matchWidgetPlayerModel.name,
                matchWidgetPlayerModel.photo,
                matchWidgetPlayerModel.extra,
            )
        }
    }

    fun commentInputTextChanged(newInput: String) {
        intent {
            // The interactor and the state are both updated on each change; editComment later
            // reads its text back from the interactor.
            sendCommentInteractor.onTextChanged(newInput)
            reduce { postStateReducer.setInputText(state, newInput) }
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.adClick(adUnitId)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.adShown(adUnitId)
        }
    }

    fun openAllComments() {
        intent {
            // Falls back to the constructor's id while the post has not loaded.
            val commentsPostId = state.id.ifEmpty { postId }
            appNavigator.openComments(commentsPostId)
        }
    }

    fun openMorePostsClick() {
        intent {
            analyticsInteractor.morePosts()
            appNavigator.openMorePosts(state.sportId)
        }
    }

    fun loadMoreResponses(parentId: String) {
        intent {
            commentsAnalyticsInteractor.loadMore(parentId)
            // Uses state.id directly, without the postId fallback used elsewhere.
            commentsFeedInteractor
                .load(parentId, state.id, ContentType.POST)
                .map { responses ->
                    postStateReducer.applyCommentsResult(state, responses, parentId)
                }.onStart {
                    // A placeholder is shown under the parent comment until the first batch of
                    // responses arrives.
                    emit(postStateReducer.addReplyPlaceholder(state, parentId))
                }.collect { newState ->
                    reduce { newState }
                }
        }
    }

    fun openTag(tag: TagDetails) {
        intent {
            appNavigator.openTagInStack(tag.id, tag.category)
        }
    }

    fun onPostRelationClick(
        id: String,
        type: BestPostsItemUIRelationType,
    ) {
        intent {
            when (type) {
                // POST opens another post screen and BLOG opens the blog; both are pushed onto the
                // current stack.
                POST -> appNavigator.openPostInfo(id)
                BLOG -> appNavigator.openBlogInStack(id)
            }
        }
    }

    fun openProfile(userId: String) {
        intent {
            analyticsInteractor.profile(userId)
            appNavigator.openProfile(userId)
        }
    }

    fun openUrl(url: String) {
        // Runs outside any intent and does no tracking, unlike openTextLink and openBrowser.
        appNavigator.openUrl(url)
    }

    fun onMatchWidgetShown(matchId: String) {
        matchWidgetAnalyticsInteractor.shown(matchId)
    }

    fun onBestsPostWidgetShown() {
        intent {
            // Tracks the widget once per view: the flag set here is cleared in onViewDestroyed.
            // For example, showing it, scrolling away and back sends one event, while recreating
            // the view sends a second.
            if (!state.bestPostShown) {
                analyticsInteractor.bestPostsShown()
                reduce { state.copy(bestPostShown = true) }
            }
        }
    }

    fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.openBlog(blogId)
            appNavigator.openBlog(blogId, state.sportId)
        }
    }

    fun openComments(top: Boolean) {
        intent {
            analyticsInteractor.openComments(top)
            val id = state.id.ifEmpty { postId }

            appNavigator.openComments(id)
        }
    }

    fun openBestPost(postId: String) {
        intent {
            analyticsInteractor.openBestPost(postId)
            appNavigator.openPostInfo(postId)
        }
    }

    fun onDugoutCloseClick() {
        intent { reduce { postStateReducer.closeDugout(state) } }
    }

    fun onViewDestroyed() {
        intent {
            // Pending analytics are flushed before the best-posts flag is cleared, so the next
            // view can track the widget again.
            flushAnalytics()
            reduce { state.copy(bestPostShown = false) }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        // registerIdling is false so these endless collectors are not counted as pending work by
        // Orbit's idling support.
        intent(registerIdling = false) {
            // Each rating update is applied through the reducer. A failure emits the current state
            // unchanged, and after catch the flow completes, so no further updates are applied.
            voteInteractor
                .observe(postId, ContentType.POST, selfNotificationsFilter)
                .map { voteRating ->
                    postStateReducer.applyVoteRating(state, voteRating)
                }.catch {
                    emit(state)
                }.collect { newState ->
                    reduce { newState }
                }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            commentsCountNotificationInteractor
                .observe(postId, ContentType.POST)
                .flowOn(dispatcherProvider.io())
                .map { commentsCount ->
                    postStateReducer.updateCommentsCount(state, commentsCount)
                }.catch {
                    // An error keeps the current state; the flow then completes and no later
                    // counts are applied.
                    emit(state)
                }.collect { newState ->
                    reduce { newState }
                }
        }
    }

    /**
     * Takes the Syntax so that each step reads the state as it is at that moment rather than a
     * snapshot taken when the flow was built.
     */
    private fun cleanLoadDataSource(intent: Syntax<ContentScreenState, PostIntent>) =
        postInteractor
            .load(postId)
            .onEach { postDataModel ->
                if (postDataModel.redirectUrl.isNotEmpty()) {
                    // A post with a redirect opens the redirect target. Either way the item still
                    // continues to the best-posts step below.
                    appNavigator.openRedirect(postDataModel.redirectUrl)
                } else {
                    // The comments feed is seeded with the post's own comments, so later
                    // loadMoreResponses calls start from them.
                    commentsFeedInteractor.setInitialComments(postDataModel.comments)
                    postStateReducer.applyContentData(intent.state, postDataModel)
                }
            }.flatMapConcat { postDataModel ->
                getBestPosts(postDataModel.sportId).map { bestPosts ->
                    postStateReducer.applyBestPosts(intent.state, postDataModel, bestPosts)
                }
            }.onStart {
                emit(postStateReducer.showLoading(intent.state))
            }.catch { error ->
                Logger.error(error)
                emit(postStateReducer.showPlaceholder(intent.state.copy(error = error)))
            }

    private fun report(
        id: String,
        contentType: ContentType,
        reason: String,
    ) {
        intent {
            // Only a comment complaint names its parent post and the POST type; a post complaint
            // sends null for both.
            val postItemId = if (contentType == ContentType.COMMENT) postId else null
            val postType = if (contentType == ContentType.COMMENT) ContentType.POST else null
            val result = complaintsInteractor.send(id, contentType, postItemId, postType, reason)
            when (result) {
                is OperationResult.Failure -> {
                    postSideEffect(PostIntent.RefreshIntent)
                }

                is OperationResult.Success -> {
                    postSideEffect(PostIntent.ShowReportSuccessful(result.data))
                }
            }
        }
    }

    private fun flushAnalytics() {
        analyticsInteractor.flush()
    }

    private fun subscribeToAuthNotifications() {
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observe()
                .flatMapLatest {
                    // flatMapLatest cancels a load still running when the auth status changes
                    // again, so only the newest load reaches the state. The emitted status value
                    // itself is not used.
                    cleanLoadDataSource(this@intent)
                }.flowOn(dispatcherProvider.io())
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    private fun getBestPosts(sportId: String) =
        flow {
            // The interactor's result is unwrapped with getOrNull, so mapBestPosts receives a
            // nullable value rather than the raw result.
            emit(getBestPostsInteractor.load(sportId).getOrNull())
        }.map { bestPosts ->
            postStateReducer.mapBestPosts(bestPosts)
        }

    /**
     * Launches its own intent, so sendComment resumes as soon as the edit has been started.
     */
    private suspend fun editComment() {
        intent {
            editCommentInteractor
                .edit(
                    state.id.ifEmpty { postId },
                    state.editingCommentId,
                    ContentType.POST,
                    sendCommentInteractor.currentText(),
                ).onSuccess { text ->
                    reduce { postStateReducer.updateCommentText(state, text) }
                    // The input is cleared only after a successful edit; on failure the error is
                    // stored and the text stays.
                    postSideEffect(PostIntent.ClearInputIntent)
                }.onFailure { error ->
                    reduce { postStateReducer.applyEditCommentError(state, error) }
                }
        }
    }

    private fun openAuth() {
        intent {
            appNavigator.openAuth()
        }
    }

    private suspend fun handleAction(
        newState: ContentScreenState,
        syntax: Syntax<ContentScreenState, PostIntent>,
        event: PostIntent,
    ) {
        // An auth error opens the auth screen and posts no event. Any other error posts the given
        // event. The new state is applied in every case.
        // NotAuthException is tested first because it is also a non-null error; without any error
        // neither branch runs.
        if (newState.error is NotAuthException) {
            openAuth()
        } else if (newState.error != null) {
            syntax.postSideEffect(event)
        }
        // This runs for every collected state, including vote states and the subscribe loading
        // state, so each one releases the subscribe guard.
        blogSubscribing = false
        // The state is applied after any side effect, so a refresh request is posted before the
        // error state is shown.
        syntax.reduce { newState }
    }

    private fun loadAds() {
        intent {
            // The banner and dugout loads run one after the other in the same intent. Only
            // successes update the state, so a failed ad leaves the screen without it.
            getHeaderBannerAdInteractor
                .load()
                .onSuccess { headerAd -> reduce { postStateReducer.setAds(state, headerAd) } }

            getDugoutContentInteractor
                .load()
                .onSuccess { dugoutContent ->
                    reduce { postStateReducer.setDugoutContent(state, dugoutContent) }
                }
        }
    }

    private suspend fun makeVote(
        footer: PostFooterModel,
        voteResult: VoteResult,
        syntax: Syntax<ContentScreenState, PostIntent>,
    ) = voteInteractor.vote(footer.id, ContentType.POST, voteResult, footer.voteRating).let { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> {
                postStateReducer.applyVoteRating(syntax.state, operationResult.data)
            }

            is OperationResult.Failure -> {
                // A failed result becomes the same footer error state as a thrown one, so
                // handleAction treats both alike: an auth error opens auth, and any other error
                // posts RefreshIntent.
                postStateReducer.withFooterError(syntax.state, true, operationResult.throwable)
            }
        }
    }

    private suspend fun makeCommentVote(
        commentId: String,
        rating: VoteRatingModel,
        voteResult: VoteResult,
        syntax: Syntax<ContentScreenState, PostIntent>,
    ) = voteInteractor.vote(commentId, ContentType.COMMENT, voteResult, rating).let { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> {
                // Only the voted comment's rating is replaced with the server's answer.
                postStateReducer.updateCommentVoteRating(
                    commentId,
                    syntax.state,
                    operationResult.data,
                )
            }

            is OperationResult.Failure -> {
                // Mirrors the catch branch in commentMakeVote, so a returned failure and a thrown
                // one produce the same state.
                postStateReducer.applyVoteChange(
                    syntax.state,
                    false,
                    operationResult.throwable,
                    commentId,
                )
            }
        }
    }
}
