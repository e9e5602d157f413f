/*
 * Runs the club feed through MainActivity under Robolectric and checks what its lists show against
 * ids loaded straight from GraphQLStandIn.client with the same network sources, so the expected
 * lists follow the served data instead of being written out by hand. UI tests open the screen with
 * openClubFeed, which keeps the ActivityController for closeApp to tear down, and read rows from
 * the current tab's RecyclerView adapter. waitUntil polls until the shown ids match the expected
 * ones. Two tests skip the activity: one drives ClubFeedMainScreenReducer directly, and one builds
 * ClubFeedPostsViewModel by hand and reads its container state.
 */
package com.valvorix.features.clubs.club_feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.by.ClubFeedExample
import com.valvorix.by.R
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_network.clickPopupItem
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import org.junit.After
import org.robolectric.android.controller.ActivityController
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.TagsModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersWidgetUIMapper
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.mapper.BlogsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.mapper.UsersMapper
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.features.clubs.club_feed.domain.interactor.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenReducer
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUiMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsStateUpdater
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The club feed's main list and posts tab against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFeedTest {
    /**
     * tagsMapper and paginationMapper are single instances handed to every mapper and source built
     * here, so postsSource and the main feed source map answers the same way.
     */
    private val tagsMapper = TagsMapper()
    private val paginationMapper = PaginationMapper()
    private val postsMapper = PostsMapper(tagsMapper, UsersMapper(), CommonMapper(), BlogsMapper(), StructuredBodyMapper(), paginationMapper)
    /**
     * postsSource serves both the hand-built view models and tagPosts, so a test's expected ids
     * and the ids the view model loads come from the same calls on GraphQLStandIn.client.
     */
    private val postsSource = PostsFeedNetworkSourceImpl(GraphQLStandIn.client, postsMapper, SportFilterMapper(), LocaleMapper(), tagsMapper, MatchHelperMapper(), paginationMapper)

    /**
     * Every call on the returned proxy answers null, so it suits only dependencies whose calls on
     * the tested path can take a null result; T must be an interface, since Proxy can only
     * implement interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // The first intent starts the container (its onCreate loads the first page), as the screen's first call does.
    private fun viewModel(tagId: String) = ClubFeedPostsViewModel(
        tagId, unused<AppNavigator>(), PostsStateUpdater(PostsUiMapper(ResourceManager(RuntimeEnvironment.getApplication()))),
        GetTagPostsInteractor(postsSource), GetTagPopularPostsInteractor(postsSource), AnalyticsTracker(unused<Analytics>()),
        ComplaintsInteractorImpl(GraphQLStandIn.client), AdsManager(), ScreensCounter(RuntimeEnvironment.getApplication().getSharedPreferences("club_feed_test", 0)), EventMediator(),
        unused<HeaderBannerAdInteractor>(),
    ).apply { screenShown() }

    /**
     * Stays null in the tests that never open the activity, so closeApp then does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun closeApp() {
        // Takes the activity through pause, stop and destroy so the next test starts from a fresh
        // launch.
        controller?.pause()?.stop()?.destroy()
    }

    // As in a new process, the main component is built from this test's app; the example shows the club feed.
    private fun openClubFeed(tag: String, tab: ClubFeedTabs? = null): MainActivity {
        // The controller is kept so closeApp can end this activity after the test.
        controller = launchApp()
        return controller!!.get().also { ClubFeedExample(tag).open(it, tab) }
    }

    /**
     * Goes from the fragment in main_container to its child in club_feed_content, which is the tab
     * on screen; each !! throws if that fragment is not attached yet.
     */
    private fun MainActivity.tab(): View =
        supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.findFragmentById(R.id.club_feed_content)!!.requireView()

    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.shown(): List<Any> =
        (tab().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as AsyncListDifferDelegationAdapter<Any>).items.orEmpty()

    /**
     * Keeps only Post rows, so banners, loaders and filter rows do not affect the comparison.
     */
    private fun MainActivity.shownPosts() = shown().filterIsInstance<Post>().map { it.id }

    /**
     * The message lambda builds the failure text only when the wait gives up, showing both lists.
     */
    private fun MainActivity.waitForPosts(expected: List<String>) = waitUntil({ shownPosts() == expected }) { "shown: ${shownPosts()}, expected $expected" }

    /**
     * The page is loaded from postsSource here, so the test expects exactly what the source
     * returns for that page and filter.
     */
    private fun tagPosts(tag: String, page: Int, popular: Boolean = false) = runBlocking {
        if (popular) postsSource.loadTagPopularPosts(tag, "", 20, page, tag) else postsSource.loadTagPosts(tag, "", 20, page, tag)
    }.posts.map { it.id }

    @Test
    fun theExampleOpensTheClubFeedWithItsMainListAndThePostsTab() {
        // The main feed is loaded here with the same kind of source the screen uses, so the
        // expected ids match the served data.
        val feed = runBlocking {
            MainFeedNetworkSourceImpl(GraphQLStandIn.client, NewsMapper(), postsMapper, SportFilterMapper(), LocaleMapper(), paginationMapper, tagsMapper)
                .loadClubMainFeed("en", 20, 20, "", "t-club").feedItems.map { it.id }
        }
        val activity = openClubFeed("t-club")
        fun shownIds() = activity.shown().map { (it as FeedItem).id }
        // The screen wraps the feed in a header banner row and a trailing posts offset row; for a
        // feed of n1 and n2 the expected list is header_banner_item_id, n1, n2,
        // club_feed_posts_item_offset_item_id.
        val expected = listOf("header_banner_item_id") + feed + "club_feed_posts_item_offset_item_id"
        waitUntil({ shownIds() == expected }) { "shown: ${shownIds()}, expected $expected" }
        // Makes sure the loaded feed is not empty, so the comparison above cannot pass against an
        // empty list.
        assertTrue("n2" in feed)
        // After the switch, the posts tab must show the first page of the club's new posts.
        activity.findViewById<View>(R.id.posts_tab)!!.performClick()
        activity.waitForPosts(tagPosts("t-club", 1))
    }

    @Test
    fun thePostsTabLoadsTheNextPageStartsOverOnRefreshAndSwitchesToPopular() {
        val activity = openClubFeed("t-club", ClubFeedTabs.POSTS)
        val firstPage = tagPosts("t-club", 1)
        activity.waitForPosts(firstPage)
        val list = activity.tab().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolling to the last row is what makes the tab load page 2, so the list must then show
        // page 1 followed by page 2.
        list.scrollToPosition(activity.shown().size - 1)
        activity.waitForPosts(firstPage + tagPosts("t-club", 2))
        list.scrollToPosition(0)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it, so
        // a refresh starts without a swipe gesture; after it the list is back to page 1 only.
        val refresh = activity.tab().findViewById<SwipeRefreshLayout>(R.id.srl_container)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener)
            .onRefresh()
        activity.waitForPosts(firstPage)
        // The filter row is a TagsModel item; the test waits until its view holder is bound,
        // because findViewHolderForAdapterPosition returns null for a row that is not laid out.
        val row = activity.shown().indexOfFirst { it is TagsModel }
        waitUntil({ list.findViewHolderForAdapterPosition(row) != null }) { "no filter row" }
        val buttons = list.findViewHolderForAdapterPosition(row)!!.itemView as ViewGroup
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == "W4" }.performClick()
        activity.waitForPosts(tagPosts("t-club", 1, popular = true))
    }

    @Test
    fun aReportPickedInAPostRowShowsTheComplaintStatusOrItsFailure() {
        val activity = openClubFeed("t-club", ClubFeedTabs.POSTS)
        activity.waitForPosts(tagPosts("t-club", 1))
        fun report(expected: String) {
            val list = activity.tab().findViewById<RecyclerView>(R.id.recycler_view)!!
            (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.menu) }.performClick()
            clickPopupItem("Report")
            clickPopupItem("Spam")
            waitUntil({ expected in texts(activity.window.decorView) }) { "no \"$expected\"" }
        }
        report("Your complaint has been received")
        // The test expects the failure text once failing("complaint") is set. failing() with no
        // arguments sits in finally, so it runs even when the wait throws, since GraphQLStandIn is
        // shared with the tests that run later.
        GraphQLStandIn.failing("complaint")
        try {
            report("The complaint could not be sent")
        } finally {
            GraphQLStandIn.failing()
        }
    }

    @Test
    fun anErrorAnswerShowsTheErrorRowInBothTabs() {
        // For the tag t-unknown both tabs must end up with a single ErrorItem row and nothing
        // else.
        val activity = openClubFeed("t-unknown")
        waitUntil({ activity.shown().singleOrNull() is ErrorItem }) { "shown: ${activity.shown()}" }
        activity.findViewById<View>(R.id.posts_tab)!!.performClick()
        waitUntil({ activity.shown().singleOrNull() is ErrorItem }) { "shown: ${activity.shown()}" }
    }

    @Test
    fun mainListShowsLoaderThenBannerWidgetPostsAndErrorRow() = runBlocking {
        // Uses the ru locale, sizes of 5, user u1 and tag t-dinamo, then feeds the result to the
        // reducer, so no screen is involved.
        val data = MainFeedNetworkSourceImpl(GraphQLStandIn.client, NewsMapper(), postsMapper, SportFilterMapper(), LocaleMapper(), paginationMapper, tagsMapper)
            .loadClubMainFeed("ru", 5, 5, "u1", "t-dinamo")
        val reducer = ClubFeedMainScreenReducer(ClubFeedItemsMapper(AdsBookmakersWidgetUIMapper()))
        // While loading, the banner does not show yet: the only render item is a LoaderItem.
        var state = reducer.withHeaderBanner(ClubFeedMainScreenState(loading = true), AdsHeaderBannerModel("banner1"))
        assertTrue(state.renderItems.single() is LoaderItem)
        // Loading the feed and then adding a widget gives banner, n1, bookmaker offset row, the
        // widget, p1 and the posts offset row; items that are not FeedItem, such as the widget
        // string, are compared as themselves.
        state = reducer.withWidgets(reducer.onFeedItemsLoaded(state, data.hasNextFeedPage, data.feedItems, null), listOf("widget"))
        assertEquals(
            listOf("header_banner_item_id", "n1", "club_feed_posts_bookmaker_item_offset_item_id", "widget", "p1", "club_feed_posts_item_offset_item_id"),
            state.renderItems.map { (it as? FeedItem)?.id ?: it },
        )
        // An error on a loading state leaves a single ErrorItem as the whole list.
        assertTrue(reducer.onFeedItemsError(ClubFeedMainScreenState(loading = true)).renderItems.single() is ErrorItem)
    }

    @Test
    fun postsTabLoadsSwitchesToPopularAndShowsErrorRow() {
        // Expected ids for both filters are loaded before the view model exists, so they do not
        // depend on its state.
        val newPosts = runBlocking { postsSource.loadTagPosts("t-dinamo", "", 20, 1, "t-dinamo").posts.map { it.id } }
        val popular = runBlocking { postsSource.loadTagPopularPosts("t-dinamo", "", 20, 1, "t-dinamo").posts.map { it.id } }
        val vm = viewModel("t-dinamo")
        fun shown() = vm.container.stateFlow.value.renderItems.filterIsInstance<Post>().map { it.id }
        // The isNotEmpty check keeps an empty expected list from matching the view model's empty
        // state before its first load.
        waitUntil({ newPosts.isNotEmpty() && shown() == newPosts }) { "shown: ${vm.container.stateFlow.value}, expected $newPosts" }
        // Presses the popular switch, and the wait below goes on until that filter is selected and
        // loading has ended, so shown() is read after the popular page has arrived.
        vm.onButtonSwitchClick(TagButton(ButtonCategory.POPULAR, false, ""))
        waitUntil({ vm.container.stateFlow.value.selectedPostFilter == PostsFilter.POPULAR && !vm.container.stateFlow.value.loading }) { "still loading" }
        assertEquals(popular, shown())

        // A second view model on t-unknown has to show an ErrorItem and end with loading false.
        val failing = viewModel("t-unknown")
        waitUntil({ failing.container.stateFlow.value.renderItems.any { it is ErrorItem } }) { "shown: ${failing.container.stateFlow.value.renderItems}" }
        assertTrue(!failing.container.stateFlow.value.loading)
    }
}
