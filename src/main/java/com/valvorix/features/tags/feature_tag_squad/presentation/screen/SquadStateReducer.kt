package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.common.common_models.domain.line_up.LineUpSquad
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStateUIMapper

/**
 * Each step of the squad screen as a new state; a loaded result ends loading and clears the error,
 * and every change rebuilds the items of the selected tab.
 */
internal class SquadStateReducer(
    private val itemsMapper: SquadStateUIMapper,
    private val rankStatsMapper: RankStatsMapper,
) {
    private fun SquadState.withItems() = copy(items = itemsMapper.buildItemsForState(this).filterIsInstance<FeedItem>().withStatSearch(this))

    /**
     * The best tab has a search field under its switcher; it keeps the stats whose title holds the query.
     */
    private fun List<FeedItem>.withStatSearch(state: SquadState) = if (state.selectedButton != SquadButtonType.BEST) this else
        take(1) + SearchFieldUIModel(state.statQuery) +
            drop(1).filter { it !is TopPlayersRankStatsUIModel || it.key.contains(state.statQuery, ignoreCase = true) }

    fun withStatSearch(state: SquadState, query: String) = state.copy(statQuery = query).withItems()

    fun withAd(state: SquadState, ad: AdsHeaderBannerModel) = state.copy(adsHeaderBanner = ad)

    fun withError(state: SquadState, error: Throwable) = state.copy(isLoading = false, error = error)

    fun setLoading(state: SquadState) = state.copy(isLoading = true, error = null)

    /**
     * The newest season is selected unless one still in the list was chosen before.
     */
    fun withSeasons(state: SquadState, seasons: List<Season>) = state.copy(
        screenState = state.screenState.copy(
            seasons = seasons,
            selectedSeasonName = state.screenState.selectedSeasonName?.takeIf { name -> seasons.any { it.name == name } }
                ?: seasons.firstOrNull()?.name,
        ).withCurrentSeason(),
    ).withItems()

    fun withRosterYears(state: SquadState, rosterYears: List<RosterYear>) = state.copy(
        screenState = state.screenState.copy(
            rosterYears = rosterYears,
            selectedRosterYear = state.screenState.selectedRosterYear?.takeIf { year -> rosterYears.any { it.year == year } }
                ?: rosterYears.firstOrNull()?.year,
        ).withCurrentSeason(),
    ).withItems()

    fun selectSeason(state: SquadState, name: String) =
        state.copy(screenState = state.screenState.copy(selectedSeasonName = name).withCurrentSeason())

    /**
     * The year selector shows each year's title.
     */
    fun selectRosterYear(state: SquadState, title: String) = state.copy(
        screenState = state.screenState.copy(
            selectedRosterYear = state.screenState.rosterYears?.firstOrNull { it.title == title }?.year ?: title,
        ).withCurrentSeason(),
    )

    fun selectButton(state: SquadState, button: SquadButtonType) = state.copy(selectedButton = button).withItems()

    fun withLineUp(state: SquadState, data: LineUpData) =
        state.copy(isLoading = false, error = null, screenState = state.screenState.copy(lineUpData = data)).withItems()

    fun withSquadStatistics(state: SquadState, data: LineUpSquad, statistics: RankStatsSource) =
        state.copy(isLoading = false, error = null, players = data.sortedBy(state.orderBy), statistics = statistics).withItems()

    fun withBestPlayers(state: SquadState, statistics: RankStatsSource) =
        state.copy(isLoading = false, error = null, bestPlayers = statistics).withItems()

    /**
     * Players best first in the column; the column's name is the attribute's.
     */
    fun sortBy(state: SquadState, orderBy: PlayerStatAttribute) =
        state.copy(orderBy = orderBy, players = state.players?.sortedBy(orderBy)).withItems()

    /**
     * The full ranking of one attribute, from the best tab's or else the statistics tab's data.
     */
    fun showRankStats(state: SquadState, attribute: PlayerStatAttribute) = state.copy(
        rankStatsModel = (state.bestPlayers ?: state.statistics)?.groups?.filter { it.attribute == attribute }?.let {
            rankStatsMapper.mapTopPlayers(data = it, order = listOf(attribute), showFullList = true)?.firstOrNull()
        },
    )

    fun hideRankStats(state: SquadState) = state.copy(rankStatsModel = null)

    private fun LineUpSquad.sortedBy(orderBy: PlayerStatAttribute?) =
        if (orderBy == null) this else copy(players = players.sortedByDescending { it.statistics[orderBy.name] ?: 0.0 })

    /**
     * The first season or roster year is the current one.
     */
    private fun SquadScreenState.withCurrentSeason() = copy(
        isCurrentSeason = when {
            seasons != null -> selectedSeasonName == seasons.firstOrNull()?.name
            rosterYears != null -> selectedRosterYear == rosterYears.firstOrNull()?.year
            else -> true
        },
    )
}
