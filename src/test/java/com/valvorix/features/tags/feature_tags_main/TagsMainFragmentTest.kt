package com.valvorix.features.tags.feature_tags_main

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagsMainFragmentTest {
    private fun openTag(tagId: String, tab: String?): MainActivity {
        CoreSettingsApiImpl(RuntimeEnvironment.getApplication()).networkSettingsLocalSource().setServerUrl(GraphQLStandIn.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.openTagCategory(tagId, tab)
        return activity
    }

    private fun <T> waitFor(failure: () -> String, value: () -> T?): T {
        repeat(500) {
            value()?.let { return it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError(failure())
    }

    private fun MainActivity.squad() = waitFor({ "squad tab not shown" }) {
        supportFragmentManager.fragments.filterIsInstance<TagsMainFragment>().singleOrNull()?.childFragmentManager?.findFragmentByTag("SQUAD") as SquadFragment?
    }

    /** The squad's state once it is loaded and meets condition, as the screen draws it. */
    private fun SquadFragment.awaitState(condition: (SquadState) -> Boolean = { true }) = waitFor({ "squad state: ${viewModel.container.stateFlow.value}" }) {
        viewModel.container.stateFlow.value.takeIf { !it.isLoading && it.items.isNotEmpty() && condition(it) }
    }

    private fun SquadState.rows() = items.filterIsInstance<SquadTableItemUIModel>().map { it.firstName }

    @Test
    fun `a team tag shows its header and tabs, and a picked tab opens through its open event`() {
        val activity = openTag("team1", null)
        waitFor({ "no header" }) { activity.findViewById<TextView>(R.id.title)?.text?.toString()?.takeIf { it == "Dinamo" } }
        assertEquals("Minsk", activity.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Main", "Table", "Calendar", "Squad", "Statistics", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Main", tabs.getTabAt(tabs.selectedTabPosition)!!.text)

        tabs.getTabAt(3)!!.select()
        activity.squad()
        assertEquals("Squad", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun `the squad tab shows the line-up, a season change shows that season, and a column sort orders the statistics`() {
        val squad = openTag("team1", "SQUAD").squad()
        val first = squad.awaitState { it.screenState.lineUpData != null }
        assertEquals("header_banner_ad", first.adsHeaderBanner?.id)
        assertEquals(listOf("Goalkeepers", "Defenders", "Forwards"), first.items.filterIsInstance<SquadTableHeaderUIModel>().map { it.positionName })
        assertEquals(listOf("Ivan", "Oleg", "Pavel"), first.rows())

        squad.viewModel.onSeasonSelected("2023")
        assertFalse(squad.awaitState { it.rows() == listOf("Ivan", "Artem") }.screenState.isCurrentSeason)

        squad.viewModel.onSeasonSelected("2024")
        squad.awaitState { it.rows() == listOf("Ivan", "Oleg", "Pavel") }
        squad.viewModel.onFilterSelected(SquadButtonType.STATISTICS)
        squad.awaitState { it.players != null && it.selectedButton == SquadButtonType.STATISTICS }
        squad.viewModel.onOrderSelected(PlayerStatAttribute.YELLOW_CARDS)
        squad.awaitState { it.orderBy == PlayerStatAttribute.YELLOW_CARDS && it.rows() == listOf("Oleg", "Pavel") }
        squad.viewModel.onOrderSelected(PlayerStatAttribute.GOALS)
        squad.awaitState { it.rows() == listOf("Pavel", "Oleg") }
    }

    @Test
    fun `the best tab ranks the players per stat, a search keeps the matching stats, and a stat opens its full ranking`() {
        val squad = openTag("team1", "SQUAD").squad()
        squad.awaitState()
        squad.viewModel.onFilterSelected(SquadButtonType.BEST)
        val best = squad.awaitState { it.bestPlayers != null }.items.filterIsInstance<TopPlayersRankStatsUIModel>()
        assertEquals(listOf("Pavel Petrov" to "7", "Oleg Kozlov" to "2", "Ivan Sidorov" to "0"), best.first { it.key == "Goals" }.stats.map { it.playerName to it.stat })

        squad.viewModel.onStatSearch("assist")
        squad.awaitState { state -> state.items.filterIsInstance<TopPlayersRankStatsUIModel>().map { it.key } == listOf("Assists") }
        squad.viewModel.onShowFullStatsClicked(PlayerStatAttribute.ASSISTS)
        assertEquals(listOf("pl3", "pl1", "pl2"), squad.awaitState { it.rankStatsModel != null }.rankStatsModel!!.stats.map { it.playerId })
        squad.viewModel.onBottomDialogDismiss()
        squad.awaitState { it.rankStatsModel == null }
    }

    @Test
    fun `a national team's squad shows the line-up of its newest roster year`() {
        val state = openTag("team2", "SQUAD").squad().awaitState { it.screenState.lineUpData != null }
        assertEquals(TeamType.NATIONAL_TEAM, state.teamType)
        assertEquals("2024", state.screenState.selectedRosterYear)
        assertEquals(listOf("Denis"), state.rows())
    }

    @Test
    fun `an unknown tag offers a reload`() {
        val activity = openTag("team-unknown", "SQUAD")
        waitFor({ "no retry for the tag" }) { activity.findViewById<View>(R.id.retry_button)?.takeIf { it.visibility == View.VISIBLE } }
    }
}
