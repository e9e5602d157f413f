/*
 * Hosts the posts feed on an Orbit view model: a RecyclerView with pull-to-refresh and load-more
 * scrolling, plus a sport button and a profile button. onAttach must run before the view model is
 * first touched, because ViewModelFactory reads the dependencies and arguments to build
 * PostsFeedViewModel and a PostsFeedInteractor bound to this screen's profile id. User actions go
 * to the view model. It answers with PostsScreenState, which render draws whole, and with one-off
 * PostsScreenEffect values, which sideEffect turns into a scroll, a snackbar or a sport dialog. A
 * profile id makes the feed type PROFILE and hides the profile button.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.feed.feature_feed_post.R
import com.valvorix.features.feed.feature_feed_post.databinding.FragmentPostsContainerBinding
import com.valvorix.features.feed.feature_feed_post.di.FeatureFeedPostDependencies
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The posts tab: the posts feed with its sport filter. Opened with a profile id, one author's or
 * blog's posts.
 */
class PostsContainerFragment : Fragment(R.layout.fragment_posts_container) {
    private val viewBinding: FragmentPostsContainerBinding by viewBinding(FragmentPostsContainerBinding::bind)
    private lateinit var dependencies: FeatureFeedPostDependencies
    /**
     * Built by ViewModelFactory on first access, after onAttach. viewModels keeps it across
     * configuration changes, so the interactor's paging state survives with it.
     */
    private val viewModel: PostsFeedViewModel by viewModels { ViewModelFactory() }
    /**
     * Asks for the next page near the end of the list. render enables it only while nothing is
     * loading, more pages exist and no error is shown, so it does not fire during a load or after
     * the last page.
     */
    private val loadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreScrollListener { viewModel.loadMoreItems() }
    }
    /**
     * Lazy, so the delegates bind to viewModel only on first use. This one instance lives with the
     * fragment rather than with the view, which is why onDestroyView detaches it.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ListDelegationAdapter<List<Any>>(
            CommonPostsDelegates.postWithVoteDelegate(
                openPostListener = viewModel::openPost,
                reportClickListener = viewModel::report,
                commentsClickListener = viewModel::openComments,
                reportDialogShownListener = viewModel::reportDialogShown,
                blogClickListener = viewModel::onBlogClicked,
                showBlog = true,
            ),
            CommonPostsDelegates.emptyDelegate(),
            CommonPostsDelegates.loaderDelegate(),
            adapterDelegate<ErrorItem, Any>(R.layout.item_posts_error) {
                // Tapping the error row forces a reload, the same call that pull-to-refresh makes.
                itemView.setOnClickListener { viewModel.reloadData(forceReload = true) }
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every step uses an as? cast, so a missing or mistyped piece ends in the
        // IllegalStateException below, whose message also names the context.
        val provider = (context.applicationContext as? HasComponentDependencies)
            ?.dependencies
            ?.get(FeatureFeedPostDependencies::class.java) as? Provider<*>
        dependencies = provider?.get() as? FeatureFeedPostDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureFeedPostDependencies::class.java} $context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            recyclerView.adapter = adapter
            // No item animator, because render replaces the whole list with notifyDataSetChanged
            // on every state.
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener { viewModel.reloadData(forceReload = true) }
            sportButton.setOnClickListener { viewModel.openSportsSelector() }
            profileButton.setOnClickListener { viewModel.openProfile() }
        }
        // Tied to viewLifecycleOwner, so collection ends with the view and starts again when the
        // view is recreated.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to the view model on every resume, not only on the first.
        viewModel.postsFeedScreenShown()
    }

    override fun onDestroyView() {
        // The listener and adapter outlive the view, so both are detached here to keep them from
        // referencing the destroyed RecyclerView.
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun render(state: PostsScreenState) {
        with(viewBinding) {
            srlContainer.setRefreshEnabled(state.refreshEnabled)
            // This only turns the spinner off; SwipeRefreshLayout shows it itself when the user
            // pulls.
            if (!state.loading) srlContainer.isRefreshing = false
            // Example: loading false, hasMore true and hasError false enable it; any load in
            // progress, the last page, or an error row disables it.
            loadMoreScrollListener.setLoadMoreEnabled(!state.loading && state.hasMore && !state.hasError)
            sportButton.visible(state.sports.isNotEmpty())
            // A sport whose icon is empty is shown as the "all sports" string; a null selected
            // sport leaves the text null.
            sportButton.text = state.selectedSport?.icon?.ifEmpty { getString(StringsR.string.posts_all_sports) }
            // The profile button shows only on the main feed, never on a profile's own posts.
            profileButton.visible(requireArguments().getString(ARG_PROFILE_ID) == null)
        }
        adapter.items = state.data
        adapter.notifyDataSetChanged()
    }

    private fun sideEffect(effect: PostsScreenEffect) {
        when (effect) {
            // Used after a reload, so the new first page starts at the top.
            PostsScreenEffect.ScrollToTop -> viewBinding.recyclerView.scrollToPosition(0)
            PostsScreenEffect.ShowReportFailure -> showMessage(StringsR.string.complaint_error)
            is PostsScreenEffect.ShowReportSuccessful -> showMessage(
                when (effect.status) {
                    // The when is an expression over ComplaintStatus, so it must cover every
                    // value; a new status will not compile until it gets a message.
                    ComplaintStatus.OPEN -> StringsR.string.complaint_open
                    ComplaintStatus.APPROVED -> StringsR.string.complaint_approved
                    ComplaintStatus.DECLINED -> StringsR.string.complaint_declined
                },
            )
            is PostsScreenEffect.ShowSportSelection -> AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(
                    effect.sports.map { it.icon.ifEmpty { getString(StringsR.string.posts_all_sports) } }.toTypedArray(),
                    effect.sports.indexOfFirst { it.iconText == effect.selectedSport.iconText },
                ) { dialog, index ->
                    dialog.dismiss()
                    // The preselected index is the sport with the selected sport's iconText, or -1
                    // (nothing checked) if none matches. The tapped index maps back into the same
                    // effect.sports list.
                    viewModel.sportSelected(effect.sports[index])
                }
                .show()
            PostsScreenEffect.ShowLoginDialog -> Unit
        }
    }

    private fun showMessage(message: Int) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Ignores modelClass and always builds PostsFeedViewModel; the unchecked cast holds because
     * viewModels above asks only for that class.
     */
    private inner class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val arguments = requireArguments()
            // The profile id decides the feed type, filters the interactor to that profile, and is
            // passed to the view model as feedId.
            val profileId = arguments.getString(ARG_PROFILE_ID)
            return PostsFeedViewModel(
                initialSportId = arguments.getString(ARG_SPORT_ID),
                feedType = if (profileId == null) PostsFeedType.MAIN else PostsFeedType.PROFILE,
                feedName = null,
                tagCategory = null,
                tagId = null,
                analyticsSource = null,
                feedId = profileId,
                analyticsEnabled = true,
                postsFeedInteractor = PostsFeedInteractor(
                    dependencies.postsFeedNetworkSource(),
                    dependencies.userDataLocalSource(),
                    profileId,
                    arguments.getBoolean(ARG_PROFILE_IS_BLOG),
                ),
                userDataLocalSource = dependencies.userDataLocalSource(),
                commentAddedNotificationInteractor = dependencies.commentCountNotificator(),
                stateReducer = PostsScreenStateReducer(BestPostsUIMapper()),
                analyticsInteractor = PostsFeedAnalyticsInteractor(dependencies.analytics()),
                complaintsInteractor = dependencies.complaintsInteractor(),
                dispatcherProvider = dependencies.dispatcherProvider(),
                appNavigator = dependencies.appNavigator(),
                eventMediator = dependencies.eventMediator(),
                voteInteractor = dependencies.voteInteractor(),
            ) as T
        }
    }

    companion object {
        private const val ARG_SPORT_ID = "arg_sport_id"
        private const val ARG_PROFILE_ID = "arg_profile_id"
        /**
         * A missing or null value reads as false through getBoolean, so the profile is treated as
         * a person's rather than a blog's.
         */
        private const val ARG_PROFILE_IS_BLOG = "arg_profile_is_blog"

        fun newInstance(
            sportId: String? = null,
            profileId: String? = null,
            profileIsBlog: Boolean? = null,
        ) = PostsContainerFragment().apply {
            // Null defaults are stored as null extras; getString returns them as null, and
            // getBoolean returns false.
            arguments = bundleOf(
                ARG_SPORT_ID to sportId,
                ARG_PROFILE_ID to profileId,
                ARG_PROFILE_IS_BLOG to profileIsBlog,
            )
        }
    }
}
