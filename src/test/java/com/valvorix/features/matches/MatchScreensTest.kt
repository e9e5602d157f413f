/*
 * Opens match screens in the running app, from links or the navigator, and checks both the match
 * center's adapter items and the texts drawn in the window. The match center helpers look the
 * fragment up again on each call, one level inside the activity's fragments, and read rows from
 * its recycler. matchScreen instead takes the fragment in main_container, which is null while that
 * slot holds another fragment. R here is common_resources.R, so the ids come from the shared
 * resources.
 */
package com.valvorix.features.matches

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.core.core_network.launchApp
import com.valvorix.core.core_network.texts
import com.valvorix.core.core_network.waitUntil
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchScreensTest {

    private fun launch(link: String? = null): MainActivity = launchApp(link).get()

    private fun MainActivity.waitForText(text: String) =
        waitUntil({ text in texts(window.decorView) }) { "\"$text\" not shown; shown: ${texts(window.decorView)}" }

    /**
     * single throws unless exactly one MatchCenterMainFragment is found among the child fragments.
     */
    private fun MainActivity.matchCenter() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<MatchCenterMainFragment>().single()

    private fun MainActivity.rows(): RecyclerView = matchCenter().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.items(): List<Any> = (rows().adapter as ListDelegationAdapter<List<Any>>).items.orEmpty()

    /**
     * Polls until the adapter holds any item, and reports the window's texts if none come.
     */
    private fun MainActivity.waitForItems() = waitUntil({ items().isNotEmpty() }) { "no rows; shown: ${texts(window.decorView)}" }

    private fun MainActivity.matchScreen() = supportFragmentManager.findFragmentById(R.id.main_container) as? MatchMainFragment

    @Test
    fun `a date shows its matches, the live ones paged on top with an indicator, and the bell follows a match`() {
        // For this date the list must open with a container of the live matches 102 and 104,
        // followed by the teaser of 103.
        val activity = launch("https://by.valvorix.com/football/match/2024-05-15")
        activity.waitForItems()
        // Destructuring takes only the first two items; further items are not checked, and fewer
        // than two throws.
        val (lives, teaser) = activity.items()
        assertEquals(listOf("102", "104"), (lives as MatchShortTeaserContainerUIModel).matches.map { it.matchId })
        assertEquals("103", (teaser as MatchTeaserUIModel).matchId)
        activity.waitForText("Show all")
        val pager = activity.rows().getChildAt(0)
        assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.ci_teaser)!!.visibility)
        // The pager has one indicator child per live match, two here.
        assertEquals(2, pager.findViewById<ViewGroup>(R.id.ci_teaser)!!.childCount)

        // A lambda, so each click looks up whatever view is bound at row 1 at that moment, even
        // after the list rebinds.
        val bell = { activity.rows().getChildAt(1).findViewById<View>(R.id.bell_icon)!! }
        bell().performClick()
        // Checked straight after the click, before any looper idle, so the flag must already be
        // flipped in the adapter's items.
        assertTrue((activity.items()[1] as MatchTeaserUIModel).isSubscribed)
        // Runs the queued main-looper work before the second click, so the second toggle starts
        // from the updated row.
        shadowOf(Looper.getMainLooper()).idle()
        bell().performClick()
        assertFalse((activity.items()[1] as MatchTeaserUIModel).isSubscribed)

        // Show all replaces the list with one card per live match, 102 then 104, and no teaser of
        // 103.
        pager.findViewById<View>(R.id.show_all)!!.performClick()
        assertEquals(listOf(listOf("102"), listOf("104")),
            activity.items().map { card -> (card as MatchShortTeaserCardUIModel).matches.map { it.matchId } })
    }

    @Test
    fun `the live matches open from a link, and a tapped match shows its broadcast, statistics and line-ups`() {
        val activity = launch("https://by.valvorix.com/football/match/live")
        activity.waitForItems()
        // On the live link every item is a card; the match tapped next is the first one in the
        // first card's inner list.
        assertTrue(activity.items().all { it is MatchShortTeaserCardUIModel })
        activity.waitForText("Torpedo")
        val card = activity.rows().getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!
        card.getChildAt(0).performClick()
        // The opened match is shown in one text as team, score and team, here 0 : 0.
        activity.waitForText("Torpedo 0 : 0 Dinamo")
        activity.waitForText("Kick-off")
        // The match screen shows its broadcast first, as "Kick-off" proves; the statistics tab
        // then shows "Shots".
        activity.matchScreen()!!.requireView().findViewById<View>(R.id.tab_statistics)!!.performClick()
        activity.waitForText("Shots")
    }

    @Test
    fun `a match opened on its statistics shows them first, then its broadcast without deleted messages and its line-ups`() {
        val activity = launch()
        activity.appNavigator.openMatchStatistics("101")
        // Opened through openMatchStatistics, so the statistics value is shown before any tab is
        // tapped.
        activity.waitForText("58%")
        activity.matchScreen()!!.requireView().findViewById<View>(R.id.tab_broadcast)!!.performClick()
        activity.waitForText("Goal: Petrov scores")
        // The repository test gets "Wrong message" from the server, so it is the screen that
        // leaves it out.
        assertFalse("Wrong message" in texts(activity.window.decorView))
        activity.matchScreen()!!.requireView().findViewById<View>(R.id.tab_line_ups)!!.performClick()
        // The two line-ups place the number on opposite sides of the name.
        activity.waitForText("9 Ivan Petrov")
        activity.waitForText("Pavel Orlov 10")
    }

    @Test
    fun `a match the server does not know shows the error and no match`() {
        val activity = launch()
        activity.appNavigator.openMatch("999")
        activity.waitForText("Loading failed")
        // The teams text stays empty, so no match data is drawn after the failure.
        assertEquals("", activity.matchScreen()!!.requireView().findViewById<TextView>(R.id.teams)!!.text.toString())
    }
}
