package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.line_up.LineUpData
import com.valvorix.common.common_models.domain.line_up.LineUpSquad
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel

enum class SquadButtonType { LINE_UP, STATISTICS, BEST }

/**
 * The line-up tab's data: the squad and the season (clubs) or roster year (national teams) it is of.
 */
data class SquadScreenState(
    val lineUpData: LineUpData? = null,
    val seasons: List<Season>? = null,
    val selectedSeasonName: String? = null,
    val rosterYears: List<RosterYear>? = null,
    val selectedRosterYear: String? = null,
    val isCurrentSeason: Boolean = true,
    val dateFallback: String? = null,
) {
    val selectedSeasonId: String?
        get() = seasons?.firstOrNull { it.name == selectedSeasonName }?.id

    val selectedRosterYearId: String?
        get() = rosterYears?.firstOrNull { it.year == selectedRosterYear }?.id
}

/**
 * items are what the selected tab shows, built from the rest by SquadStateUIMapper; rankStatsModel
 * is the full ranking of one attribute, shown in a sheet while set.
 */
data class SquadState(
    val teamType: TeamType = TeamType.CLUB,
    val selectedButton: SquadButtonType = SquadButtonType.LINE_UP,
    val screenState: SquadScreenState = SquadScreenState(),
    val players: LineUpSquad? = null,
    val statistics: RankStatsSource? = null,
    val bestPlayers: RankStatsSource? = null,
    val orderBy: PlayerStatAttribute? = null,
    val statQuery: String = "",
    val items: List<FeedItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val adsHeaderBanner: AdsHeaderBannerModel? = null,
    val rankStatsModel: TopPlayersRankStatsUIModel? = null,
)
