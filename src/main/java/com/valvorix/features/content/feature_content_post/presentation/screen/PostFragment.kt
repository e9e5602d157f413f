/*
 * Shows one post as a single recycler list with a comment input below it, driven by a
 * PostViewModel that this fragment builds from the feature's dependencies. The list holds loader,
 * error, header banner, body, footer, best-post and comment rows. onAttach fetches the
 * dependencies, the view model is created lazily on first use in onViewCreated, and every click is
 * forwarded to it. State arrives through render, which replaces the whole list and keeps a copy in
 * items; reply, expandParent and share look up comments and the post body in that copy. One-off
 * PostIntent effects arrive through sideEffect and mostly act on the comment input.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.MatchWidgetAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ShareAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.di.FeatureContentPostDependencies
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.models.PostBodyModel
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A post with its footer, best posts and comments, and the comment input under them.
 */
class PostFragment : BaseContentFragment() {

    /**
     * Set in onAttach; createViewModel reads it, so the view model must not be touched before the
     * fragment is attached.
     */
    private lateinit var dependencies: FeatureContentPostDependencies

    private val viewModel: PostViewModel by viewModels {
        // Arguments must be set, as newInstance does; a bundle without the post id gives an empty
        // id.
        viewModelFactory { initializer { createViewModel(requireArguments().getString(ARG_POST_ID).orEmpty()) } }
    }

    /**
     * The list last passed to render; callbacks resolve comment and post ids against it rather
     * than against the view model's state.
     */
    private var items: List<Any> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement HasComponentDependencies and map
        // FeatureContentPostDependencies to a Provider; both casts assume that.
        val provider = (context.applicationContext as HasComponentDependencies)
            .dependencies[FeatureContentPostDependencies::class.java] as Provider<*>
        dependencies = provider.get() as FeatureContentPostDependencies
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built with each view. ListDelegationAdapter picks the delegate whose
        // item type matches each row, so every type in the state's data needs a delegate here.
        viewBinding.recyclerView.adapter = ListDelegationAdapter(
            PostDelegates.loaderDelegate(),
            PostDelegates.errorDelegate(),
            AdsDelegatesProvider().headerBannerDelegate(),
            PostDelegates.bodyDelegate(
                openBlog = viewModel::openBlog,
                subscribeBlog = viewModel::subscribeBlog,
                reportShown = { viewModel.reportDialogShown(null) },
                report = viewModel::reportPost,
            ),
            PostDelegates.footerDelegate(
                vote = { footer, like -> viewModel.vote(footer, if (like) VoteResult.LIKE else VoteResult.DISLIKE) },
                openComments = { viewModel.openComments(false) },
                share = ::share,
            ),
            PostDelegates.bestPostDelegate(viewModel::openBestPost),
            CommentsDelegates.commentHeaderDelegate(),
            CommentsDelegates.parentCommentDelegate(
                openProfileListener = viewModel::openProfile,
                replyListener = ::reply,
                voteClickListener = ::voteComment,
                reportDialogShownListener = viewModel::reportDialogShown,
                onReportClick = viewModel::reportComment,
                onDeleteClick = viewModel::deleteComment,
                onEditClick = viewModel::editCommentClick,
            ),
            CommentsDelegates.responseDelegate(
                openProfileListener = viewModel::openProfile,
                replyListener = ::reply,
                voteClickListener = ::voteComment,
                expandParentListener = ::expandParent,
                onReportClick = viewModel::reportComment,
                onDeleteClick = viewModel::deleteComment,
                onEditClick = viewModel::editCommentClick,
                reportDialogShownListener = viewModel::reportDialogShown,
            ),
            CommentsDelegates.emptyDelegate(),
            CommentsDelegates.loadMoreResponsesDelegate(),
            CommentsDelegates.loaderDelegate(),
            CommentsDelegates.responsesPaginationDelegate(viewModel::loadMoreResponses),
        )
        // Every text change is reported to the view model, including those made by setText and
        // clear in sideEffect.
        viewBinding.etComment.doAfterTextChanged { viewModel.commentInputTextChanged(it?.toString().orEmpty()) }
        viewBinding.btnSend.setOnClickListener { viewModel.sendComment() }
        viewBinding.tvReplyTo.setOnClickListener { viewModel.closeReplyComment() }
        // Observation is tied to the view's lifecycle rather than the fragment's, so render and
        // sideEffect end with the view whose binding they use.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, so returning to the screen reports it again.
        viewModel.screenShown()
    }

    override fun onDestroyView() {
        // The view model is told before super.onDestroyView, while the view still exists.
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onRefresh() {
        viewModel.reloadData(force = true)
    }

    /**
     * Retry uses reloadData's default force value, unlike onRefresh above.
     */
    override fun onRetry() {
        viewModel.reloadData()
    }

    private fun render(state: ContentScreenState) {
        renderContentState(state)
        items = state.data
        (viewBinding.recyclerView.adapter as ListDelegationAdapter<List<Any>>).apply {
            // Every state replaces the whole list and redraws all rows with notifyDataSetChanged;
            // no per-row diff is computed.
            this.items = state.data
            notifyDataSetChanged()
        }
        // The retry button is tied to the post body. An error while a PostBodyModel is already in
        // data leaves the button hidden; an error with no body shows it.
        viewBinding.retryButton.visible(state.error != null && state.data.none { it is PostBodyModel })
    }

    private fun sideEffect(effect: PostIntent) {
        // Effects other than these five are ignored.
        when (effect) {
            PostIntent.RefreshIntent -> viewModel.reloadData(force = true)
            PostIntent.DismissIntent -> viewBinding.etComment.clearFocus()
            // Like setText for SetInput, clearing fires doAfterTextChanged, so the view model also
            // receives the new text, here an empty string.
            PostIntent.ClearInputIntent -> viewBinding.etComment.text.clear()
            is PostIntent.SetInput -> viewBinding.etComment.setText(effect.text)
            is PostIntent.ShowReportSuccessful -> showReportStatus(effect.status)
            else -> Unit
        }
    }

    private fun reply(commentId: String) {
        // A comment that is no longer in the last rendered list is ignored, so a click on a stale
        // row does nothing.
        items.filterIsInstance<CommentModel>().firstOrNull { it.id == commentId }?.let(viewModel::replyResponse)
    }

    private fun voteComment(commentId: String, like: Boolean, rating: Int) {
        // Converts the comment delegates' Boolean and Int into the view model's VoteResult and
        // VoteRatingModel; true means LIKE.
        viewModel.commentMakeVote(commentId, VoteRatingModel(rating), if (like) VoteResult.LIKE else VoteResult.DISLIKE)
    }

    /**
     * Shows the comment a reply answers.
     */
    private fun expandParent(parentId: String) {
        viewModel.expandParentComment(parentId)
        // The parent's position comes from the list last rendered. When the parent is not there,
        // indexOfFirst returns -1 and no scroll happens.
        val index = items.indexOfFirst { it is CommentModel && it.id == parentId }
        if (index != -1) viewBinding.recyclerView.scrollToPosition(index)
    }

    private fun share() {
        // Without a loaded post body there is no url to share, and the analytics call is skipped
        // as well.
        val body = items.filterIsInstance<PostBodyModel>().firstOrNull() ?: return
        viewModel.onShareClick(isWidgetBestPostsVisible = false, isCommentButtonVisible = true)
        shareContent(body.url)
    }

    /**
     * Each call builds a full new set of interactors; viewModels calls it only when no
     * PostViewModel exists yet for this fragment.
     */
    private fun createViewModel(postId: String): PostViewModel = with(dependencies) {
        // One apollo client serves every interactor built here, and sendCommentInteractor is
        // shared by the send path and by EditCommentInteractor.
        val apolloClient = apolloClient()
        val sendCommentInteractor = SendCommentInteractor(apolloClient)
        PostViewModel(
            postId = postId,
            postStateReducer = PostStateReducer(BestPostsUIMapper()),
            postInteractor = PostInteractor(apolloClient),
            voteInteractor = voteInteractor(),
            complaintsInteractor = complaintsInteractor(),
            subscribeInteractor = subscribeInteractor(),
            authorizedStatusInteractor = authorizedStatusInteractor(),
            commentsCountNotificationInteractor = commentCountNotificator(),
            analyticsInteractor = PostAnalyticsInteractor(analytics()),
            sendCommentInteractor = sendCommentInteractor,
            commentsAnalyticsInteractor = CommentsAnalyticsInteractor(analytics()),
            shareAnalyticsInteractor = ShareAnalyticsInteractor(analytics()),
            matchWidgetAnalyticsInteractor = MatchWidgetAnalyticsInteractor(analytics()),
            getHeaderBannerAdInteractor = headerBannerAdInteractor(),
            commentsFeedInteractor = CommentsFeedInteractor(apolloClient),
            getBestPostsInteractor = BestPostsInteractor(postsFeedNetworkSource()),
            getDugoutContentInteractor = dugoutContentInteractor(),
            deleteCommentInteractor = DeleteCommentInteractor(apolloClient),
            editCommentInteractor = EditCommentInteractor(apolloClient, sendCommentInteractor),
            dispatcherProvider = dispatcherProvider(),
            appNavigator = appNavigator(),
        )
    }

    companion object {
        private const val ARG_POST_ID = "arg_post_id"

        /**
         * Stores the id under ARG_POST_ID, the key createViewModel reads back.
         */
        fun newInstance(postId: String) = PostFragment().apply {
            arguments = bundleOf(ARG_POST_ID to postId)
        }
    }
}
