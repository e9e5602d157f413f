/*
 * Robolectric tests that open a tag's screen through the app navigator and drive its header, tabs
 * and the squad tab's Compose content. openTag launches the app and stores the controller that
 * closeScreen tears down. Every check goes through waitFor, which polls while moving the main
 * looper forward. The squad helpers build on nodes, a flat list of the squad view's semantics
 * nodes: texts reads their text, click fires a node's click action, and awaitShown and awaitOrder
 * poll the text until it matches.
 */
package com.valvorix.features.tags.feature_tags_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.launchApp
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A tall screen, so that the squad's list draws all its rows. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class TagsMainFragmentTest {
    /**
     * openTag sets this and closeScreen reads it, so a test that never calls openTag makes the
     * lateinit read throw after the test.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Compose's main-thread dispatcher outlives the test: the screen is closed and its last posts run, as ChatFragmentTest does. */
    @After
    fun closeScreen() {
        // The lifecycle is taken down in its usual order, and the idle after it runs the posts
        // queued during teardown.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A null tab leaves the screen on its default tab, Main; "SQUAD" opens the squad tab directly.
     */
    private fun openTag(tagId: String, tab: String?): MainActivity {
        controller = launchApp()
        val activity = controller.get()
        activity.appNavigator.openTagCategory(tagId, tab)
        return activity
    }

    /**
     * Each of the 500 rounds checks value first, then sleeps 10 ms of real time for background
     * work and moves the main looper 10 ms ahead, so a wait gives up after about 5 s. The failure
     * text is built only at that point, so it shows the last state seen.
     */
    private fun <T> waitFor(failure: () -> String, value: () -> T?): T {
        repeat(500) {
            value()?.let { return it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError(failure())
    }

    /**
     * This stays null while there is no TagsMainFragment or more than one, because singleOrNull
     * gives null in both cases, and while that fragment has no child tagged "SQUAD".
     */
    private fun MainActivity.squad() = waitFor({ "squad tab not shown" }) {
        supportFragmentManager.fragments.filterIsInstance<TagsMainFragment>().singleOrNull()?.childFragmentManager?.findFragmentByTag("SQUAD") as SquadFragment?
    }

    /** The squad screen's semantics, merged as a reader meets them; compose lays out again only when it draws, and nothing draws here. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun SquadFragment.nodes(): List<SemanticsNode> {
        // A depth-first search through the view tree that returns the first view that is a Compose
        // root.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The list is in pre-order: each node comes before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The !! throws if the fragment's view holds no Compose root.
        return root(requireView())!!.run { measureAndLayoutForTest(); all(semanticsOwner.rootSemanticsNode) }
    }

    /**
     * A node with no Text property gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SquadFragment.texts() = nodes().flatMap { it.texts() }

    /**
     * This returns once every given string is present somewhere; order and repeats are not
     * checked.
     */
    private fun SquadFragment.awaitShown(vararg shown: String) =
        waitFor({ "not shown: ${shown.toList()}; shown: ${texts()}" }) { texts().takeIf { texts -> shown.all { it in texts } } }

    /**
     * The node must both carry the text and have a click action, which skips a plain label that
     * cannot be tapped; its action is then called directly.
     */
    private fun SquadFragment.click(text: String) =
        waitFor({ "no \"$text\" to tap: ${texts()}" }) { nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()

    /** Waits until the rows holding these names are drawn top to bottom in this order. */
    private fun SquadFragment.awaitOrder(vararg names: String) = waitFor({ "not in order ${names.toList()}: ${texts()}" }) {
        // Rows are sorted by their top edge and each is named by its first matching text. For
        // example, Oleg with top 400 and Pavel with top 300 give [Pavel, Oleg], which satisfies
        // awaitOrder("Pavel", "Oleg") only.
        nodes().filter { node -> node.texts().any { it in names } }.sortedBy { it.boundsInRoot.top }
            .map { node -> node.texts().first { it in names } }.takeIf { it == names.toList() }
    }

    @Test
    fun `a team tag shows its header and tabs, a picked tab opens through its open event, and Main after it shows no squad`() {
        // With no tab given, Main must be the selected tab.
        val activity = openTag("team1", null)
        waitFor({ "no header" }) { activity.findViewById<TextView>(R.id.title)?.text?.toString()?.takeIf { it == "Dinamo" } }
        assertEquals("Minsk", activity.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Main", "Table", "Calendar", "Squad", "Statistics", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Main", tabs.getTabAt(tabs.selectedTabPosition)!!.text)

        // Index 3 is Squad in the tab list asserted above.
        tabs.getTabAt(3)!!.select()
        activity.squad()
        assertEquals("Squad", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        tabs.getTabAt(0)!!.select()
        // After going back to Main, the wait ends only when TagsMainFragment holds no child
        // fragments at all.
        waitFor({ "squad still shown" }) { activity.supportFragmentManager.fragments.filterIsInstance<TagsMainFragment>().single().childFragmentManager.fragments.takeIf { it.isEmpty() } }
    }

    @Test
    fun `the squad tab shows the line-up, a season change shows that season, and a column sort orders the statistics`() {
        val squad = openTag("team1", "SQUAD").squad()
        squad.awaitShown("Line-up", "2024 ▾", "Goalkeepers", "Ivan", "Defenders", "Oleg", "Forwards", "Pavel")
        // This id is the placeholder that HeaderBannerAdStandIn returns for every screen.
        assertEquals("header_banner_ad", squad.viewModel.container.stateFlow.value.adsHeaderBanner?.id)

        // Tapping the season label opens the season list, and tapping a year in that list picks
        // it.
        squad.click("2024 ▾")
        squad.click("2023")
        squad.awaitShown("2023 ▾", "Ivan", "Artem")
        assertFalse("Oleg" in squad.texts())
        assertFalse(squad.viewModel.container.stateFlow.value.screenState.isCurrentSeason)

        squad.click("2023 ▾")
        squad.click("2024")
        squad.awaitShown("Oleg")
        squad.click("Statistics")
        squad.awaitShown("Outfield players", "Yellow cards")
        assertEquals(listOf("9", "Pavel", "Petrov", "19", "1600", "7", "2", "2"), squad.nodes().first { "Pavel" in it.texts() }.texts())
        squad.click("Goals")
        // Sorting by Goals puts Pavel above Oleg; sorting by Yellow cards then reverses the order.
        squad.awaitOrder("Pavel", "Oleg")
        squad.click("Yellow cards")
        squad.awaitOrder("Oleg", "Pavel")
    }

    @Test
    fun `the best tab ranks the players per stat, a search keeps the matching stats, and a stat opens its full ranking`() {
        val squad = openTag("team1", "SQUAD").squad()
        squad.click("Best")
        squad.awaitShown("Pavel Petrov")
        // dropWhile starts the list at the Goals header, and take(7) keeps that header plus three
        // name and value pairs, ranked from highest to lowest.
        assertEquals(listOf("Goals", "Pavel Petrov", "7", "Oleg Kozlov", "2", "Ivan Sidorov", "0"), squad.texts().dropWhile { it != "Goals" }.take(7))

        // The first node that accepts SetText is the search field; it is filled with "assist"
        // here.
        squad.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("assist"))
        waitFor({ "not searched: ${squad.texts()}" }) { squad.texts().takeIf { "Assists" in it && "Goals" !in it } }
        squad.click("Assists")
        squad.awaitShown("Close")
        // The full ranking's order is checked by player id in the view model's state.
        assertEquals(listOf("pl3", "pl1", "pl2"), squad.viewModel.container.stateFlow.value.rankStatsModel!!.stats.map { it.playerId })
        squad.click("Close")
        waitFor({ "sheet not closed" }) { squad.texts().takeIf { "Close" !in it } }
    }

    /** A short screen, so that the best tab's list scrolls; a change of the screen's state leaves it where it was scrolled to. */
    @Config(qualifiers = "h480dp")
    @Test
    fun `the squad's list keeps its scroll position when the screen's state changes`() {
        val squad = openTag("team1", "SQUAD").squad()
        squad.click("Best")
        squad.awaitShown("Pavel Petrov")
        // Row 3 is the first stat's table, under the ad, the buttons and the search field.
        squad.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(3)
        // Once Line-up is gone from the semantics, the list is known to have scrolled past the top
        // rows.
        waitFor({ "not scrolled: ${squad.texts()}" }) { squad.texts().takeIf { "Line-up" !in it } }
        // The sheet is opened through the view model, which changes the screen's state while the
        // list stays scrolled.
        squad.viewModel.onShowFullStatsClicked(PlayerStatAttribute.GOALS)
        squad.click("Close")
        waitFor({ "sheet not closed" }) { squad.texts().takeIf { "Close" !in it } }
        // The list must still be scrolled after the sheet closes, so Line-up must not come back.
        assertFalse("scrolled back to the top: ${squad.texts()}", "Line-up" in squad.texts())
    }

    @Test
    fun `a national team's squad shows the line-up of its newest roster year`() {
        val squad = openTag("team2", "SQUAD").squad()
        squad.awaitShown("2024 ▾", "Denis")
        // The view model's state must record the team type as a national team.
        assertEquals(TeamType.NATIONAL_TEAM, squad.viewModel.container.stateFlow.value.teamType)
    }

    @Test
    fun `a squad whose data fails to load shows the error, and retry shows the line-up once the server answers again`() {
        GraphQLStandIn.failing("stat_team_squad")
        val squad = try {
            // also returns the squad fragment itself, so squad is set only after the error and
            // Retry texts appear.
            openTag("team1", "SQUAD").squad().also { it.awaitShown("Loading failed", "Retry") }
        } finally {
            // The no-argument call runs even when the wait above throws; the Retry step below then
            // expects the line-up.
            GraphQLStandIn.failing()
        }
        // With the error shown, no player's name may appear.
        assertFalse("Ivan" in squad.texts())
        squad.click("Retry")
        squad.awaitShown("Ivan", "Oleg", "Pavel")
    }

    @Test
    fun `an unknown tag offers a reload`() {
        val activity = openTag("team-unknown", "SQUAD")
        // For a tag id it cannot load, the screen shows its retry button, and the wait ends once
        // that button is visible.
        waitFor({ "no retry for the tag" }) { activity.findViewById<View>(R.id.retry_button)?.takeIf { it.visibility == View.VISIBLE } }
    }
}
