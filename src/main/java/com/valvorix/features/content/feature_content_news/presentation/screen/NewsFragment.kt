/*
 * Shows a news item and its comments. It gets its services from the application in onAttach and
 * builds the view model lazily from them. It then wires the list, the comment input and the send
 * and reply controls to that view model. State is drawn as a full list replacement, and side
 * effects become snackbars, input changes or report status. Reply and vote clicks pass through the
 * fragment, which turns list ids and flags into the view model's arguments.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.R
import com.valvorix.features.content.feature_content_news.di.FeatureContentNewsDependencies
import com.valvorix.features.content.feature_content_news.domain.NewsBodyModel
import com.valvorix.features.content.feature_content_news.domain.NewsInteractor
import com.valvorix.features.content.feature_content_news.domain.SportTracker
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A news item with its comments.
 */
class NewsFragment : BaseContentFragment() {

    /**
     * Set in onAttach. createViewModel reads it, so the view model must not be created before the
     * fragment is attached.
     */
    private lateinit var dependencies: FeatureContentNewsDependencies

    private val viewModel: NewsViewModel by viewModels {
        // Built on first access, which here is onViewCreated. A missing news id argument becomes
        // an empty string.
        viewModelFactory { initializer { createViewModel(requireArguments().getString(ARG_NEWS_ID).orEmpty()) } }
    }

    /**
     * A copy of the last rendered list, used only by reply to find the CommentModel behind an id.
     */
    private var items: List<Any> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement HasComponentDependencies and map this interface's class
        // to a Provider; otherwise these casts fail.
        val provider = (context.applicationContext as HasComponentDependencies)
            .dependencies[FeatureContentNewsDependencies::class.java] as Provider<*>
        dependencies = provider.get() as FeatureContentNewsDependencies
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows pick a delegate by item type. Loader and error rows bind nothing, and the body row
        // shows only the title. Comment rows send profile, report, delete and edit straight to the
        // view model, and reply and vote through this fragment.
        viewBinding.recyclerView.adapter = ListDelegationAdapter(
            adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { },
            adapterDelegate<ErrorItem, Any>(R.layout.item_load_error) { },
            adapterDelegate<NewsBodyModel, Any>(R.layout.item_news_body) { bind { (itemView as TextView).text = item.title } },
            CommentsDelegates.commentHeaderDelegate(),
            CommentsDelegates.parentCommentDelegate(
                openProfileListener = viewModel::openProfile,
                replyListener = ::reply,
                voteClickListener = ::voteComment,
                reportDialogShownListener = { },
                onReportClick = viewModel::reportComment,
                onDeleteClick = viewModel::deleteComment,
                onEditClick = viewModel::editCommentClick,
            ),
            CommentsDelegates.responseDelegate(
                openProfileListener = viewModel::openProfile,
                replyListener = ::reply,
                voteClickListener = ::voteComment,
                expandParentListener = { },
                onReportClick = viewModel::reportComment,
                onDeleteClick = viewModel::deleteComment,
                onEditClick = viewModel::editCommentClick,
                reportDialogShownListener = { },
            ),
            CommentsDelegates.emptyDelegate(),
        )
        // Every text change reaches the view model, including those made by ClearInput and
        // SetInput. The view model also forwards it to the send interactor.
        viewBinding.etComment.doAfterTextChanged { viewModel.commentInputTextChanged(it?.toString().orEmpty()) }
        viewBinding.btnSend.setOnClickListener { viewModel.sendComment() }
        // Tapping the reply label drops the reply target, or in edit mode leaves editing.
        viewBinding.tvReplyTo.setOnClickListener { viewModel.closeReplyComment() }
        // State and side effects are collected against the view lifecycle, not the fragment's own.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    /**
     * Pull-to-refresh and retry both reload the whole news item.
     */
    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun onRetry() {
        viewModel.reloadData()
    }

    private fun render(state: ContentScreenState) {
        renderContentState(state)
        items = state.data
        (viewBinding.recyclerView.adapter as ListDelegationAdapter<List<Any>>).apply {
            // The adapter list is replaced and redrawn in full on every state.
            this.items = state.data
            notifyDataSetChanged()
        }
        // The button shows only when the load failed before the body arrived. An error with the
        // NewsBodyModel already listed keeps it hidden.
        viewBinding.retryButton.visible(state.error != null && state.data.none { it is NewsBodyModel })
    }

    private fun sideEffect(effect: NewsSideEffect) {
        when (effect) {
            NewsSideEffect.ShowError -> Snackbar.make(viewBinding.root, R.string.load_error, Snackbar.LENGTH_SHORT).show()
            // Clearing the field fires doAfterTextChanged, so the view model's input text also
            // becomes empty.
            NewsSideEffect.ClearInput -> viewBinding.etComment.text.clear()
            is NewsSideEffect.SetInput -> viewBinding.etComment.setText(effect.text)
            is NewsSideEffect.ShowReportSuccessful -> showReportStatus(effect.status)
        }
    }

    private fun reply(commentId: String) {
        // The lookup uses the last rendered list; an id not found there does nothing.
        items.filterIsInstance<CommentModel>().firstOrNull { it.id == commentId }?.let(viewModel::replyResponse)
    }

    private fun voteComment(commentId: String, like: Boolean, rating: Int) {
        // For example, like = true with rating 5 becomes VoteRatingModel(5) and VoteResult.LIKE.
        viewModel.commentMakeVote(commentId, VoteRatingModel(rating), if (like) VoteResult.LIKE else VoteResult.DISLIKE)
    }

    /**
     * One SendCommentInteractor is shared with EditCommentInteractor. Because of this, sendComment
     * reads the typed text from the same instance in both normal and edit mode.
     */
    private fun createViewModel(newsId: String): NewsViewModel = with(dependencies) {
        val sendCommentInteractor = SendCommentInteractor(apolloClient())
        NewsViewModel(
            newsId = newsId,
            reducer = NewsStateReducer(),
            newsInteractor = NewsInteractor(apolloClient()),
            sportTracker = SportTracker(analytics()),
            voteInteractor = voteInteractor(),
            commentsAnalyticsInteractor = CommentsAnalyticsInteractor(analytics()),
            deleteCommentInteractor = DeleteCommentInteractor(apolloClient()),
            sendCommentInteractor = sendCommentInteractor,
            editCommentInteractor = EditCommentInteractor(apolloClient(), sendCommentInteractor),
            complaintsInteractor = complaintsInteractor(),
            navigator = appNavigator(),
        )
    }

    companion object {
        private const val ARG_NEWS_ID = "arg_news_id"

        /**
         * The news id is the fragment's only argument, read back under ARG_NEWS_ID when the view
         * model is built.
         */
        fun newInstance(newsId: String) = NewsFragment().apply {
            arguments = bundleOf(ARG_NEWS_ID to newsId)
        }
    }
}
