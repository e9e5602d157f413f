/*
 * Shows one discussion thread in a RecyclerView and forwards user actions to DiscussionViewModel.
 * onAttach builds the profile component and injects the navigator, ads provider and view model
 * factory, which the viewModels delegate needs before its first use. onViewCreated wires the
 * adapter, the paging scroll listener and the buttons, then observes the view model. render
 * redraws the list and the reply panel from each state, and sideEffect clears or fills the input
 * or shows a snackbar.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.databinding.FragmentDiscussionBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A discussion: its comment and the replies, with sorting, paging, replies, edits and deletes.
 */
class DiscussionFragment : Fragment(layout.fragment_discussion) {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val binding: FragmentDiscussionBinding by viewBinding(FragmentDiscussionBinding::bind)
    /**
     * Resolved on first access. viewModelFactory must already be injected by onAttach, so nothing
     * may touch viewModel before then.
     */
    private val viewModel: DiscussionViewModel by viewModels { viewModelFactory.get() }
    /**
     * Built once per fragment and reused when the view is recreated. It calls viewModel.loadMore,
     * and only while render has enabled it.
     */
    private val loadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) { LoadMoreScrollListener(viewModel::loadMore) }

    /**
     * Finds ProfileDependencies through the application context, which must implement
     * HasComponentDependencies. If it does not, or has no entry for that class, this throws
     * IllegalStateException. Otherwise the holder is initialised with the dependencies, and then
     * it injects this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = (context.applicationContext as? HasComponentDependencies)?.dependencies?.get(ProfileDependencies::class.java)
        val dependencies = provider?.get() as? ProfileDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java}")
        ProfileComponentHolder.init(dependencies)
        ProfileComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        // Resets the holder, so the next onAttach runs init again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four row types: the parent comment, a reply, a loader row for LoadMoreModel, and an
        // error row whose action reloads. The empty lambdas give those callbacks no action.
        binding.rvComments.adapter = ListDelegationAdapter(
            CommentsDelegates.parentCommentDelegate(
                viewModel::openProfile, viewModel::reply, viewModel::vote, {}, { _, _ -> }, viewModel::deleteComment, viewModel::editComment
            ),
            CommentsDelegates.responseDelegate(
                viewModel::openProfile, viewModel::reply, viewModel::vote, viewModel::expandParentComment,
                { _, _ -> }, viewModel::deleteComment, viewModel::editComment, {}, viewModel::commentRead
            ),
            adapterDelegate<LoadMoreModel, Any>(layout.item_loader) { },
            CommonDelegates.errorDelegate { viewModel.reload() },
        )
        binding.rvComments.addOnScrollListener(loadMoreScrollListener)
        binding.tvBack.setOnClickListener { viewModel.goBack() }
        // Steps to the next SortType by ordinal and wraps around: with three entries and
        // currentSort at ordinal 2, (2 + 1) % 3 gives 0, the first entry.
        binding.tvSort.setOnClickListener { viewModel.sort(SortType.entries[(currentSort.ordinal + 1) % SortType.entries.size]) }
        binding.tvCloseReply.setOnClickListener { viewModel.closeReply() }
        binding.tvSend.setOnClickListener { viewModel.send() }
        // Each edit stores the text in the view model, which send later reads. A null editable
        // becomes an empty string.
        binding.etComment.doAfterTextChanged { viewModel.onInputChanged(it?.toString().orEmpty()) }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    /**
     * The listener outlives the view, so it is removed here before a recreated view adds it again.
     * Clearing the adapter detaches it from the old RecyclerView.
     */
    override fun onDestroyView() {
        binding.rvComments.removeOnScrollListener(loadMoreScrollListener)
        binding.rvComments.adapter = null
        super.onDestroyView()
    }

    /**
     * Mirrors state.selectedSort from the last render. Its start value matches DiscussionState's
     * default, OLD.
     */
    private var currentSort = SortType.OLD

    private fun render(state: DiscussionState) {
        currentSort = state.selectedSort
        @Suppress("UNCHECKED_CAST")
        (binding.rvComments.adapter as ListDelegationAdapter<List<Any>>).apply {
            items = state.items
            notifyDataSetChanged()
        }
        // Paging is enabled only while the state has more data and no page is loading.
        loadMoreScrollListener.setLoadMoreEnabled(state.hasMoreData && !state.isMoreDataLoading)
        binding.tvSort.text = getString(
            when (state.selectedSort) {
                SortType.NEW -> string.discussion_sort_new
                SortType.OLD -> string.discussion_sort_old
                SortType.POPULAR -> string.discussion_sort_popular
            }
        )
        binding.llReply.isVisible = state.isReplyInProgress
        // editComment clears selectedComment, so null here means an edit and shows the editing
        // title. Otherwise the title names the user being replied to.
        binding.tvReplyTitle.text = state.selectedComment?.let { getString(string.discussion_reply_to, it.userName) }
            ?: getString(string.discussion_editing)
        // Same conditions as the guard in send, so the button stays off while a send is in flight.
        binding.tvSend.isEnabled = state.isReplyInProgress && !state.isCommentSending
    }

    private fun sideEffect(event: DiscussionEvent) {
        when (event) {
            // A successful send or edit empties the input. The start of an edit fills it with the
            // comment's text.
            DiscussionEvent.CommentEdited, DiscussionEvent.CommentSent -> binding.etComment.setText("")
            is DiscussionEvent.EditCommentTextEntered -> binding.etComment.setText(event.text)
            DiscussionEvent.EditCommentFailed -> Snackbar.make(binding.root, string.discussion_edit_failed, Snackbar.LENGTH_LONG).show()
            DiscussionEvent.DeleteCommentFailed -> Snackbar.make(binding.root, string.discussion_delete_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object {
        internal const val THREAD_ID = "arg_thread_id"

        /**
         * Stores threadId under THREAD_ID in the arguments, where the view model factory reads it.
         */
        fun newInstance(threadId: String): DiscussionFragment {
            return DiscussionFragment().apply { arguments = bundleOf(THREAD_ID to threadId) }
        }
    }
}
