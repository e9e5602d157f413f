/*
 * Shows the club tag's main feed without a view model. The fragment keeps the current
 * ClubFeedMainScreenState itself and builds each new state with ClubFeedMainScreenReducer. load
 * starts from a fresh loading state that keeps the previous header banner, then asks for the
 * banner and then the feed, rendering after each step. render stores the state, stops the swipe
 * refresh once loading is false, and hands renderItems to the diffing adapter. The adapter reads
 * dependencies lazily, so it must not be touched before onAttach.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.news.NewsItem
import com.valvorix.common.common_ui.presentation.DiffCallback
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersWidgetUIMapper
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenReducer
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The club feed's main list (the NEWS tab): the club tag's news and posts in one feed, under the header
 * banner, loaded through loadClubMainFeed and drawn by ClubFeedMainScreenReducer's states.
 */
class ClubFeedMainFragment : Fragment(R.layout.fragment_club_feed_list) {
    /**
     * Set in onAttach; reading it earlier throws.
     */
    private lateinit var dependencies: ClubFeedDependencies
    private val reducer = ClubFeedMainScreenReducer(ClubFeedItemsMapper(AdsBookmakersWidgetUIMapper()))
    /**
     * Written only by render, so each reducer call in load builds on the last rendered state.
     */
    private var state = ClubFeedMainScreenState()
    /**
     * Created on first use in onViewCreated, after onAttach has set dependencies.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val navigator = dependencies.appNavigator()
        AsyncListDifferDelegationAdapter(
            DiffCallback(),
            AdsDelegatesProvider().headerBannerDelegate(),
            CommonDelegates.errorDelegate(::load),
            CommonDelegates.stubDelegate(),
            adapterDelegate<NewsItem, Any>(R.layout.item_club_feed_news) {
                itemView.setOnClickListener { navigator.openNews(item.id) }
                // The row's layout root is cast to TextView and shows only the news title.
                bind { (itemView as TextView).text = item.title }
            },
            CommonPostsDelegates.postWithVoteDelegate(
                openPostListener = { navigator.openPost(it.id) },
                commentsClickListener = navigator::openPostComments,
                blogClickListener = navigator::openBlogInStack,
                showBlog = true,
            ),
            CommonPostsDelegates.loaderDelegate(),
            CommonPostsDelegates.emptyDelegate(),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing entry, or one of another type, throws instead of leaving dependencies unset.
        dependencies = (context.applicationContext as HasComponentDependencies)
            .dependencies[ClubFeedDependencies::class.java]?.get() as? ClubFeedDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${ClubFeedDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            adapter = this@ClubFeedMainFragment.adapter
            // No item animator, so a new item list shows without change animations.
            itemAnimator = null
        }
        view.findViewById<SwipeRefreshLayout>(R.id.srl_container)!!.setOnRefreshListener(::load)
        load()
    }

    /**
     * The first load, a refresh and a retry all start over. The club main feed comes in one request (counts
     * of news and posts, no page number), so there is no next page to ask for.
     */
    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A fresh loading state drops the old list but copies the old banner, so the banner
            // stays on screen while reloading.
            render(reducer.withHeaderBanner(ClubFeedMainScreenState(loading = true), state.adsHeaderBannerModel))
            // Only a successful banner load changes the state; a failed one keeps the banner
            // copied above.
            dependencies.headerBannerAdInteractor().load().onSuccess { render(reducer.withHeaderBanner(state, it)) }
            render(
                try {
                    // Both counts use pageSize, and hasMore is passed as false, so the feed
                    // arrives whole.
                    val feed = dependencies.clubPostsRepository().mainFeedNetworkSource().loadClubMainFeed(
                        dependencies.settingsLocalSource().getLanguage(),
                        state.pageSize,
                        state.pageSize,
                        dependencies.userDataLocalSource().getUserId(),
                        requireArguments().getString(ARG_TAG_ID)!!,
                    )
                    reducer.onFeedItemsLoaded(state, hasMore = false, feedItems = feed.feedItems, adPosition = null)
                } catch (e: CancellationException) {
                    // Rethrown so that leaving the view cancels the load instead of rendering the
                    // error state.
                    throw e
                } catch (e: Exception) {
                    // Any other failure becomes the reducer's error state, whose error row retries
                    // through load.
                    reducer.onFeedItemsError(state)
                },
            )
        }
    }

    private fun render(newState: ClubFeedMainScreenState) {
        state = newState
        // The spinner is stopped only once a state is no longer loading, so the first render of a
        // reload leaves it running.
        if (!state.loading) requireView().findViewById<SwipeRefreshLayout>(R.id.srl_container)!!.isRefreshing = false
        adapter.items = state.renderItems
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"

        fun newInstance(tagId: String) = ClubFeedMainFragment().apply { arguments = bundleOf(ARG_TAG_ID to tagId) }
    }
}
