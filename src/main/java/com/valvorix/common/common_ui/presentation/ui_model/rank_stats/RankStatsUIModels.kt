/*
 * Models the ranking tables of players and teams. Each row holds preformatted texts and its order
 * type, and each attribute's block is one feed item.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * One player's line; stat is the value already formatted as text.
 */
data class PlayerStatUIModel(
    val playerId: String,
    val playerName: String,
    val firstName: String,
    val lastName: String,
    val logo: String,
    val stat: String,
    val orderType: TableItemOrderType,
)

data class TeamStatUIModel(
    val id: String,
    val title: String,
    val stat: String,
    val logo: String,
    val nameShort: String,
    val orderType: TableItemOrderType,
)

/**
 * One attribute's ranked players under its title (key).
 */
data class TopPlayersRankStatsUIModel(
    val key: String,
    val attribute: PlayerStatAttribute,
    val stats: List<PlayerStatUIModel>,
    val showStats: Boolean,
    val showFullList: Boolean,
) : FeedItem("top_players_${attribute.name}")

/**
 * A team ranking block. Its feed id is built from the attribute name, so WINS gives
 * top_teams_WINS, and blocks for different attributes get different ids.
 */
data class TopTeamsRankStatsUIModel(
    val key: String,
    val attribute: TeamStatAttribute,
    val stats: List<TeamStatUIModel>,
    val showStats: Boolean,
) : FeedItem("top_teams_${attribute.name}")

/**
 * The whole rankings item, which always has the same feed id. It carries texts for the empty and
 * signed-out states.
 */
data class RankStatsUIModel(
    val textOnEmptyLastGames: String,
    val textNeedLogin: String,
    val topPlayers: List<TopPlayersRankStatsUIModel>,
) : FeedItem("rank_stats_item_id")
