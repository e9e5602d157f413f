/*
 * Shows the comments of one post or news item, with paging, voting, replies, edits and complaints,
 * backed by a CommentsScreenViewModel built from FeatureCommentsDependencies. The fragment
 * arguments choose the content, and a news id wins over a post id. State arrives through render,
 * which replaces the list, turns scroll paging on or off and shows the reply or edit panel;
 * one-off events arrive through sideEffect. Row callbacks go straight to the view model, except
 * reply, vote and edit, which first turn the click into the comment, VoteRatingModel or input text
 * the view model needs.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.feature_comments.R
import com.valvorix.features.feature_comments.databinding.FragmentCommentsBinding
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenConfig
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The comments of a post or news item: the list, paging, the reply or edit in progress and the
 * comment input.
 */
class CommentsContainerFragment : Fragment(R.layout.fragment_comments), BackPressListener {
    private val viewBinding: FragmentCommentsBinding by viewBinding(FragmentCommentsBinding::bind)
    /**
     * Set in onAttach and read only when the view model is first built.
     */
    private lateinit var dependencies: FeatureCommentsDependencies
    private val viewModel: CommentsScreenViewModel by viewModels {
        viewModelFactory { initializer { createViewModel() } }
    }
    /**
     * One listener object serves the fragment's whole life: it is added in onViewCreated and
     * removed in onDestroyView, so each new view gets the same instance. It is created lazily
     * without locking, and every use here is in lifecycle or render callbacks.
     */
    private val loadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) { LoadMoreScrollListener(viewModel::loadMore) }
    /**
     * The list last given to render; onReplyClick looks up comments in it.
     */
    private var shownComments: List<Any> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each step is a safe cast, so a missing interface, a missing map entry or a wrong type
        // ends in the IllegalStateException below.
        val provider = (context.applicationContext as? HasComponentDependencies)
            ?.dependencies
            ?.get(FeatureCommentsDependencies::class.java) as? Provider<*>
        dependencies = provider?.get() as? FeatureCommentsDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureCommentsDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // A new adapter is made for each view; onDestroyView detaches it so the RecyclerView
            // lets it go with the view.
            recyclerView.adapter = createAdapter()
            recyclerView.addOnScrollListener(loadMoreScrollListener)
            // setText from onEditClick and clear from ResetInput also pass through here, so the
            // view model sees those texts too.
            commentInput.doAfterTextChanged { viewModel.commentInputTextChanged(it?.toString().orEmpty()) }
            sendButton.setOnClickListener { viewModel.sendComment() }
            closeReplyButton.setOnClickListener { viewModel.closeReplyComment() }
        }
        // Tied to the view's lifecycle, so render and sideEffect end with the view whose binding
        // they use.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        viewModel.screenShown()
    }

    override fun onDestroyView() {
        // Removing the fragment-scoped listener and the adapter lets the old RecyclerView go
        // without keeping references to either.
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // The view model decides what back does, and true is returned every time.
        viewModel.onBackPressed()
        return true
    }

    private fun render(state: CommentsState) {
        with(viewBinding) {
            shownComments = state.comments
            (recyclerView.adapter as? ListDelegationAdapter<List<Any>>)?.run {
                items = state.comments
                notifyDataSetChanged()
            }
            // Scroll paging runs only when not loading, with more to load and no error. For
            // example, isLoading false and hasMore true with an error set still give false.
            loadMoreScrollListener.setLoadMoreEnabled(!state.isLoading && state.hasMore && state.error == null)
            // The panel shows for a reply or an edit. When both are set the reply text wins, and
            // when neither is set the hidden panel still gets the editing text.
            replyPanel.visibility = if (state.isEditing || state.replyComment != null) View.VISIBLE else View.GONE
            replyText.text = state.replyComment
                ?.let { getString(R.string.comments_reply_to, it.userName) }
                ?: getString(R.string.comments_editing)
            // Disabled while a send is in progress, so taps during a send do nothing.
            sendButton.isEnabled = !state.isSending
        }
    }

    private fun sideEffect(effect: CommentsSideEffect) {
        when (effect) {
            CommentsSideEffect.ResetInput -> viewBinding.commentInput.text.clear()
            // A successful edit only drops focus; the input is not cleared here.
            CommentsSideEffect.EditCommentSucceeded -> viewBinding.commentInput.clearFocus()
            CommentsSideEffect.EditCommentFailed -> showMessage(R.string.comments_send_error)
            CommentsSideEffect.DeleteCommentFailed -> showMessage(R.string.comments_delete_error)
            is CommentsSideEffect.ComplaintSent -> showMessage(
                when (effect.status) {
                    // This when is used as a value with no else, so it must cover every
                    // ComplaintStatus, and each status has its own message.
                    ComplaintStatus.OPEN -> R.string.complaint_open
                    ComplaintStatus.APPROVED -> R.string.complaint_approved
                    ComplaintStatus.DECLINED -> R.string.complaint_declined
                }
            )
            CommentsSideEffect.ComplaintFailed -> showMessage(R.string.complaint_error)
        }
    }

    private fun showMessage(message: Int) {
        // message is a string resource id.
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Unlike PostFragment's list, a response's expand goes straight to the view model with no
     * scroll, and two load-more row types are added.
     */
    private fun createAdapter() = ListDelegationAdapter<List<Any>>(
        CommentsDelegates.parentCommentDelegate(
            openProfileListener = viewModel::openProfile,
            replyListener = ::onReplyClick,
            voteClickListener = ::onVoteClick,
            reportDialogShownListener = viewModel::reportDialogShown,
            onReportClick = viewModel::reportComment,
            onDeleteClick = viewModel::deleteComment,
            onEditClick = ::onEditClick,
        ),
        CommentsDelegates.responseDelegate(
            openProfileListener = viewModel::openProfile,
            replyListener = ::onReplyClick,
            voteClickListener = ::onVoteClick,
            expandParentListener = viewModel::expandParentComment,
            onReportClick = viewModel::reportComment,
            onDeleteClick = viewModel::deleteComment,
            onEditClick = ::onEditClick,
            reportDialogShownListener = viewModel::reportDialogShown,
        ),
        CommentsDelegates.emptyDelegate(),
        CommentsDelegates.loaderDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(),
        CommentsDelegates.responsesPaginationDelegate(viewModel::loadMoreResponses),
        adapterDelegate<LoadMoreModel, Any>(R.layout.item_comments_load_more) { },
        adapterDelegate<LoadMoreItem, Any>(R.layout.item_comments_load_more_error) {
            // The tapped row's id goes to onLoadMoreRetryClick; the LoadMoreModel row above takes
            // no clicks.
            itemView.setOnClickListener { viewModel.onLoadMoreRetryClick(item.id) }
        },
    )

    private fun onReplyClick(commentId: String) {
        // A comment that is no longer in the rendered list is ignored.
        shownComments.firstOrNull { it is CommentModel && it.id == commentId }
            ?.let { viewModel.replyResponse(it as CommentModel) }
    }

    private fun onVoteClick(commentId: String, like: Boolean, rating: Int) {
        // true maps to LIKE and false to DISLIKE; the rating is wrapped unchanged.
        viewModel.makeVote(commentId, VoteRatingModel(rating), if (like) VoteResult.LIKE else VoteResult.DISLIKE)
    }

    private fun onEditClick(commentId: String, text: String) {
        // setText runs first and fires commentInputTextChanged with the comment's text before
        // editCommentClick reaches the view model.
        viewBinding.commentInput.setText(text)
        viewModel.editCommentClick(commentId, text)
    }

    private fun createViewModel(): CommentsScreenViewModel {
        // requireArguments throws if the fragment has no bundle; both factories below set one.
        val args = requireArguments()
        // The news id is checked first. Without it the post id is used, or an empty id if that is
        // missing too. For example, newInstanceForNews("n1") gives CommentsScreenConfig("n1",
        // NEWS) with sort NEW.
        val config = args.getString(ARG_NEWS_ID)?.let { CommentsScreenConfig(it, ContentType.NEWS) }
            ?: CommentsScreenConfig(args.getString(ARG_POST_ID).orEmpty(), ContentType.POST)
        return with(dependencies) {
            // Each getter is called fresh here, once per view model the factory builds.
            CommentsScreenViewModel(
                config = config,
                commentsFeedInteractor = commentsFeedInteractor(),
                sendCommentInteractor = sendCommentInteractor(),
                getAABannerAdInteractor = aaBannerAdInteractor(),
                getNativeBannerAdInteractor = nativeBannerAdInteractor(),
                voteInteractor = voteInteractor(),
                complaintsInteractor = complaintsInteractor(),
                commentsCountNotificationInteractor = commentCountNotificator(),
                authorizedStatusInteractor = authorizedStatusInteractor(),
                stateReducer = CommentsStateReducer(CommentUIMapper()),
                analyticsInteractor = commentsAnalyticsInteractor(),
                deleteCommentInteractor = deleteCommentInteractor(),
                editCommentInteractor = editCommentInteractor(),
                dispatcherProvider = dispatcherProvider(),
                appNavigator = appNavigator(),
            )
        }
    }

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"
        private const val ARG_POST_ID = "arg_post_id"

        /**
         * Each factory sets exactly one of the two keys that createViewModel reads.
         */
        fun newInstanceForNews(newsId: String) = CommentsContainerFragment().apply {
            arguments = bundleOf(ARG_NEWS_ID to newsId)
        }

        fun newInstanceForPost(postId: String) = CommentsContainerFragment().apply {
            arguments = bundleOf(ARG_POST_ID to postId)
        }
    }
}
