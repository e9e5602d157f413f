package com.valvorix.features.tags.feature_tags_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class TagsMainFragmentTest {
    private fun openTag(tagId: String, tab: String?): MainActivity {
        CoreSettingsApiImpl(RuntimeEnvironment.getApplication()).networkSettingsLocalSource().setServerUrl(GraphQLStandIn.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.openTagCategory(tagId, tab)
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(activity: MainActivity): List<SemanticsNode> = views(activity.window.decorView)
        .filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun texts(activity: MainActivity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } +
            nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitUntil(condition: () -> Boolean, failure: () -> String) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError(failure())
    }

    private fun waitForText(activity: MainActivity, text: String) =
        waitUntil({ text in texts(activity) }) { "\"$text\" not shown; shown: ${texts(activity)}" }

    /** Taps the last compose node showing text, through the nearest clickable node around it. */
    private fun click(activity: MainActivity, text: String) {
        waitForText(activity, text)
        var node: SemanticsNode? = nodes(activity).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** The first names of the table rows, top to bottom. */
    private fun shownOrder(activity: MainActivity, names: List<String>) = texts(activity).filter { it in names }

    private fun MainActivity.tags() = supportFragmentManager.fragments.filterIsInstance<TagsMainFragment>().single()

    @Test
    fun `a team tag shows its header and tabs, and an open event switches to the squad tab`() {
        val activity = openTag("team1", null)
        waitForText(activity, "Dinamo")
        waitForText(activity, "Minsk")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Main", "Table", "Calendar", "Squad", "Statistics", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Main", tabs.getTabAt(tabs.selectedTabPosition)!!.text)

        tabs.getTabAt(3)!!.select()
        waitUntil({ activity.tags().childFragmentManager.findFragmentByTag("SQUAD") is SquadFragment }) { "squad tab not shown" }
        assertEquals("Squad", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun `the squad tab shows the line-up, a season change shows that season, and a column sort orders the statistics`() {
        val activity = openTag("team1", "SQUAD")
        waitForText(activity, "Goalkeepers")
        assertEquals(listOf("Ivan", "Oleg", "Pavel"), shownOrder(activity, listOf("Ivan", "Oleg", "Pavel", "Artem")))

        click(activity, "2024 ▾")
        click(activity, "2023")
        waitForText(activity, "Artem")
        assertEquals(listOf("Ivan", "Artem"), shownOrder(activity, listOf("Ivan", "Oleg", "Pavel", "Artem")))

        click(activity, "2023 ▾")
        click(activity, "2024")
        click(activity, "Statistics")
        waitForText(activity, "Outfield players")
        click(activity, "Yellow cards")
        waitUntil({ shownOrder(activity, listOf("Oleg", "Pavel")) == listOf("Oleg", "Pavel") }) { "not sorted by yellow cards: ${texts(activity)}" }
        click(activity, "Goals")
        waitUntil({ shownOrder(activity, listOf("Oleg", "Pavel")) == listOf("Pavel", "Oleg") }) { "not sorted by goals: ${texts(activity)}" }
    }

    @Test
    fun `the best tab ranks the players per stat, a search keeps the matching stats, and a stat opens its full ranking`() {
        val activity = openTag("team1", "SQUAD")
        click(activity, "Best")
        waitForText(activity, "Pavel Petrov")
        waitForText(activity, "Assists")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("assist"))
        waitUntil({ "Goals" !in texts(activity) && "Assists" in texts(activity) }) { "search kept: ${texts(activity)}" }
        click(activity, "Assists")
        waitForText(activity, "Close")
        click(activity, "Close")
        waitUntil({ "Close" !in texts(activity) }) { "ranking not closed" }
    }

    @Test
    fun `a national team's squad shows its roster year and that year's line-up`() {
        val activity = openTag("team2", "SQUAD")
        waitForText(activity, "Denis")
        waitForText(activity, "2024 ▾")
    }

    @Test
    fun `an unknown tag offers a reload, and its squad shows the error with retry`() {
        val activity = openTag("team-unknown", "SQUAD")
        waitUntil({ activity.findViewById<View>(R.id.retry_button)?.visibility == View.VISIBLE }) { "no retry for the tag" }
        waitForText(activity, "Could not load the data")
        waitForText(activity, "Retry")
    }
}
