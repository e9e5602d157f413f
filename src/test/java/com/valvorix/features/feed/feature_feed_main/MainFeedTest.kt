/*
 * Launches the app, optionally from a link, and reads the main tab's feed both as shown text and
 * as the adapter's Post items. waitForTexts polls the whole window's visible texts until all
 * wanted ones appear, then hands that snapshot back for further checks.
 */
package com.valvorix.features.feed.feature_feed_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.launchApp
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFeedTest {

    private fun launch(link: String? = null): MainActivity = launchApp(link).get()

    /**
     * A view that is not shown hides its whole subtree, so hidden texts are never collected.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitForTexts(activity: MainActivity, vararg wanted: String): List<String> {
        // Up to 300 rounds of 10 ms real sleep and 20 ms of looper time, so roughly 3 s real and 6
        // s of looper time pass before failing with what was shown.
        repeat(300) {
            val shown = texts(activity.window.decorView)
            if (shown.containsAll(wanted.toList())) return shown
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        throw AssertionError("${wanted.toList()} not shown; shown: ${texts(activity.window.decorView)}")
    }

    @Test
    fun `the main tab shows the feed's posts of all sports from the server`() {
        val activity = launch()
        waitForTexts(activity, "Dinamo wins", "League table")
        // Requires exactly one fragment at the activity level and exactly one
        // MainFeedSportsFragment among its children; single throws otherwise.
        val feed = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<MainFeedSportsFragment>().single()
        val rows = ((feed.view as RecyclerView).adapter as ListDelegationAdapter<List<Any>>).items!!
        // Eleven named posts followed by nine digests numbered 12 down to 4 make twenty rows in
        // all, each row a Post.
        assertEquals(
            listOf("Dinamo wins", "League table", "Ice season opens", "Ice rink reopens", "Coach interview", "Power play stats", "Cup draw",
                "Goalie of the week", "Derby day", "Transfer rumours", "Season preview") + (12 downTo 4).map { "Club digest $it" },
            rows.map { (it as Post).text },
        )
    }

    @Test
    fun `a sport link shows that sport's feed in the main tab`() {
        val shown = waitForTexts(launch("https://by.valvorix.com/hockey"), "Ice season opens")
        // The sport's feed must leave out "Dinamo wins", which the all-sports feed lists first.
        assertFalse(shown.toString(), "Dinamo wins" in shown)
    }
}
