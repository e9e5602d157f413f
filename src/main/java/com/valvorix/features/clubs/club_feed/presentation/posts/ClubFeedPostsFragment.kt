/*
 * Shows the POSTS tab through ClubFeedPostsViewModel, an Orbit view model built by a factory from
 * the club feed dependencies. The fragment only forwards. List callbacks and swipe refresh call
 * view model functions. States come back into render, which feeds renderItems to
 * PostsDelegationAdapter, and side effects come into handleEvent, which turns complaint results
 * into snackbars. onResume tells the view model each time the screen comes to the front.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.domain.interactor.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.PostsDelegationAdapter
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUiMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsStateUpdater
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The club feed's POSTS tab: the club tag's new or popular posts, page by page.
 */
class ClubFeedPostsFragment : Fragment(R.layout.fragment_club_feed_list) {
    /**
     * Set in onAttach and read by the view model factory, which runs only after that.
     */
    private lateinit var dependencies: ClubFeedDependencies
    /**
     * viewModels creates the model on first access, which comes when the adapter's bound
     * references are built in onViewCreated, so dependencies is already set.
     */
    private val viewModel: ClubFeedPostsViewModel by viewModels {
        viewModelFactory {
            initializer {
                // One network source backs both the new-posts and popular-posts interactors.
                val source = dependencies.clubPostsRepository().postsFeedNetworkSource()
                ClubFeedPostsViewModel(
                    tagId = requireArguments().getString(ARG_TAG_ID)!!,
                    navigator = dependencies.appNavigator(),
                    stateReducer = PostsStateUpdater(PostsUiMapper(dependencies.resourceManager())),
                    getTagPostsInteractor = GetTagPostsInteractor(source),
                    getTagPopularPostsInteractor = GetTagPopularPostsInteractor(source),
                    analyticsTracker = AnalyticsTracker(dependencies.analytics()),
                    complaintsInteractor = dependencies.complaintsInteractor(),
                    adsManager = AdsManager(),
                    screensCounter = dependencies.screensCounter(),
                    eventMediator = dependencies.eventMediator(),
                    getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor(),
                )
            }
        }
    }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PostsDelegationAdapter(
            adsDelegatesProvider = AdsDelegatesProvider(),
            adShownListener = { viewModel.adShown(it.toString()) },
            adClickListener = { viewModel.adClick(it.toString()) },
            onRetryClick = { viewModel.loadData() },
            onPostClick = viewModel::onPostClick,
            onBlogClick = viewModel::onBlogClick,
            onCommentsClick = viewModel::onCommentsClick,
            onReportDialogShown = viewModel::onReportDialogShown,
            onReportReasonClick = viewModel::onReportReasonClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = { viewModel.onLoadMoreRetryClick((it as FeedItem).id) },
            onButtonSwitchClick = viewModel::onButtonSwitchClick,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dependencies = (context.applicationContext as HasComponentDependencies)
            .dependencies[ClubFeedDependencies::class.java]?.get() as? ClubFeedDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${ClubFeedDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            adapter = this@ClubFeedPostsFragment.adapter
            itemAnimator = null
        }
        // isRefreshing = true tells the view model the load came from a swipe.
        view.findViewById<SwipeRefreshLayout>(R.id.srl_container)!!.setOnRefreshListener { viewModel.loadData(isRefreshing = true) }
        // Tied to viewLifecycleOwner, so states and effects are collected only while the view
        // exists.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on the first show.
        viewModel.screenShown()
    }

    override fun onDestroyView() {
        // The adapter lives in a fragment field and outlives the view; detaching it ends the link
        // between the old RecyclerView and the adapter.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = null
        super.onDestroyView()
    }

    private fun render(state: ClubFeedPostsScreenState) {
        // The spinner is stopped once the state is no longer loading.
        if (!state.loading) requireView().findViewById<SwipeRefreshLayout>(R.id.srl_container)!!.isRefreshing = false
        adapter.items = state.renderItems
    }

    /**
     * A complaint's status, or its failure, as a short snackbar.
     */
    private fun handleEvent(event: PostsEvent) {
        // Each complaint status has its own message. Any event other than these two returns early
        // without a snackbar.
        val message = when (event) {
            is PostsEvent.ShowReportSuccessful -> when (event.status) {
                ComplaintStatus.OPEN -> R.string.complaint_open
                ComplaintStatus.APPROVED -> R.string.complaint_approved
                ComplaintStatus.DECLINED -> R.string.complaint_declined
            }
            PostsEvent.ShowReportError -> R.string.complaint_error
            else -> return
        }
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"

        fun newInstance(tagId: String) = ClubFeedPostsFragment().apply { arguments = bundleOf(ARG_TAG_ID to tagId) }
    }
}
