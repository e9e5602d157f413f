/*
 * Launches MainActivity through launchApp, with or without a link, and checks which fragment is in
 * main_container and which tab of MainFragment is visible. Every launch is followed by idle, so
 * posted work and fragment transactions have run before any assertion. top, main and shownTab read
 * that state. shownTab expects exactly one visible child, so the tabs must stay added and be
 * hidden rather than replaced. arg reads a fragment argument by its key.
 */
package com.valvorix.common.common_main.presentation.screen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.by.ui.MainFragment
import com.valvorix.common.common_main.R
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.core_network.launchApp
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can later send a new intent to
     * the running activity with newIntent.
     */
    private fun start(link: String? = null): ActivityController<MainActivity> = launchApp(link).also { idle() }

    private fun launch(link: String? = null): MainActivity = start(link).get()

    /**
     * Five steps of 300 ms move the paused main looper's clock by 1.5 s in all, running any task
     * posted with a delay up to that.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

    /**
     * The !! makes a test fail at once when main_container holds nothing.
     */
    private fun MainActivity.top(): Fragment = supportFragmentManager.findFragmentById(R.id.main_container)!!

    private fun MainActivity.main() = top() as MainFragment

    /**
     * single throws when no child, or more than one, is visible, so every call also checks that
     * exactly one tab is shown.
     */
    private fun MainFragment.shownTab(): Fragment =
        childFragmentManager.fragments.single { !it.isHidden }

    private fun MainFragment.navigation() = requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

    private fun Fragment.arg(key: String): Any? = requireArguments().get(key)

    @Test
    fun `the launcher opens the main screen with its five tabs, the main feed shown`() {
        val main = launch().main()
        val menu = main.navigation().menu
        // The titles are compared exactly as the menu holds them, and their order is the order of
        // the five tabs.
        assertEquals(listOf("C3", "n4", "R3", "V", "K3"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue((0 until menu.size()).all { menu.getItem(it).icon != null })
        assertTrue(main.shownTab() is MainFeedSportsFragment)
    }

    @Test
    fun `a start position selects its tab and hands the sport or the matches date to that tab only`() {
        val activity = launch()
        // commitNow replaces the container's fragment synchronously, so the new MainFragment and
        // its tab children exist before shownTab is called.
        fun open(fragment: MainFragment): MainFragment {
            activity.supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commitNow()
            return activity.main()
        }
        // The arguments are the tab id, a lives flag, a matches date and a sport. The sport must
        // reach the news tab only: the main feed fragment, if it is added, must carry no sport.
        val news = open(MainFragment.newInstance(BottomTabs.NEWS.tabId, null, null, "hockey"))
        assertEquals("hockey", (news.shownTab() as NewsFeedFragment).arg("arg_sport_id"))
        assertNull(news.childFragmentManager.fragments.filterIsInstance<MainFeedSportsFragment>().firstOrNull()?.arg("arg_sport_id"))
        val matches = open(MainFragment.newInstance(BottomTabs.MATCHES.tabId, true, 1_000L, null)).shownTab()
        assertTrue(matches is MatchCenterMainFragment)
        assertEquals(true, matches.arg("arg_open_lives"))
        assertEquals(1_000L, matches.arg("arg_open_matches_for_date"))
    }

    @Test
    fun `switching tabs shows the chosen one, and choosing it again tells its screen`() {
        val main = launch().main()
        val mediator = main.eventMediator
        var reselected = false
        // Starting undispatched on Unconfined subscribes before any tab is touched, so the event
        // is not missed. first() returns on the first emission and the flag is set.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { mediator.subscribe("bottom_tab_reselected").first(); reselected = true }
        val posts = main.navigation().menu.getItem(3)
        main.navigation().selectedItemId = posts.itemId
        assertTrue(main.shownTab() is PostsContainerFragment)
        // Setting the already selected item again counts as a reselection, which must publish the
        // event.
        main.navigation().selectedItemId = posts.itemId
        assertTrue(reselected)
    }

    @Test
    fun `back from a screen opened over the main one shows the tab that was shown, alone`() {
        val activity = launch()
        activity.main().selectTab(BottomTabs.NEWS.tabId)
        // openMatch puts a screen over the main one. goBack must bring back MainFragment with the
        // NEWS tab, not the default feed.
        activity.appNavigator.openMatch("999")
        idle()
        activity.appNavigator.goBack()
        idle()
        assertTrue(activity.main().shownTab() is NewsFeedFragment)
    }

    @Test
    fun `an app link opens the screen or tab it names`() {
        // A cold start with a link opens the screen it names, while a link on the match path opens
        // the matches tab with lives on.
        assertTrue(launch("https://valvorix.com/en/news/123").top() is NewsFragment)
        val matches = launch("https://by.valvorix.com/football/match/live").main().shownTab()
        assertEquals(true, (matches as MatchCenterMainFragment).arg("arg_open_lives"))
        // The third case sends the link to an already running activity through newIntent, a
        // separate path from the launch intent.
        val live = start()
        live.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://by.valvorix.com/football/blogs")))
        idle()
        assertTrue(live.get().main().shownTab() is PostsContainerFragment)
    }

    @Test
    fun `a dynamic link is resolved and opens the screen its long link names`() {
        // The short link is expected to end on the profile screen for user "77", carried as
        // arg_user_id.
        val profile = launch("https://link.valvorix.com/profile").top()
        assertEquals("77", (profile as ProfileContainerFragment).arg("arg_user_id"))
    }
}
