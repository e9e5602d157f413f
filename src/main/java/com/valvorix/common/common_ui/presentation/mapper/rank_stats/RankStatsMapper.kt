/*
 * Turns grouped player and team statistics into ranked-table UI models. Each public mapper sorts
 * the groups by where their attribute sits in the caller's order list. It maps every entry through
 * a private row mapper that also picks the row's table position style, then decides whether to
 * keep each group or the whole result. Group titles come from RankStatsAttributeMapper, and the
 * fixed texts come from ResourceManager. mapRankStats builds on mapTopPlayers and yields null
 * whenever that does.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.statistics.TeamStatValue
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {

    /**
     * A null entry yields null. Here size is the list's last index, not its length, and index
     * still counts null entries, so positions follow the raw list: for values [a, null] the row
     * for a gets TOP and no row gets BOTTOM.
     */
    private fun mapPlayerStat(
        item: PlayerStatValue?,
        index: Int,
        size: Int,
        showFullList: Boolean,
    ) = item?.let {
        PlayerStatUIModel(
            playerId = item.id,
            playerName = item.name,
            firstName = item.firstName,
            lastName = item.lastName,
            logo = item.photo,
            stat = when (item.attribute) {
                // Only this attribute gets a suffix, so 87 shows as "87%".
                PlayerStatAttribute.ACCURATE_PASSES_PCT -> "${item.value}%"
                else -> item.value
            },
            orderType = when {
                // A last index of 0 means a one-entry list, which becomes SINGLE. With
                // showFullList true, the last row never gets BOTTOM or SINGLE, so three rows give
                // TOP, MIDDLE, MIDDLE.
                index == 0 && size == 0 && !showFullList -> TableItemOrderType.SINGLE
                index == size && !showFullList -> TableItemOrderType.BOTTOM
                index == 0 -> TableItemOrderType.TOP
                else -> TableItemOrderType.MIDDLE
            },
        )
    }

    /**
     * Team version of mapPlayerStat, with the same position rules: size is the last index and null
     * entries keep their slot.
     */
    private fun mapTeamStat(
        item: TeamStatValue?,
        index: Int,
        size: Int,
        showFullList: Boolean,
    ) = item?.let {
        TeamStatUIModel(
            id = item.id,
            title = item.name,
            stat = item.value,
            logo = item.logo,
            nameShort = item.shortName,
            orderType = when {
                index == 0 && size == 0 && !showFullList -> TableItemOrderType.SINGLE
                index == size && !showFullList -> TableItemOrderType.BOTTOM
                index == 0 -> TableItemOrderType.TOP
                else -> TableItemOrderType.MIDDLE
            },
        )
    }

    /**
     * Attributes missing from order get index -1 and sort ahead of all listed ones. sortedWith is
     * stable, so ties keep their input order. No surviving group gives null, not an empty list.
     */
    fun mapTopPlayers(
        data: List<PlayerStatGroup>,
        order: List<PlayerStatAttribute>,
        showStatsView: Boolean = true,
        showFullList: Boolean = false,
    ): List<TopPlayersRankStatsUIModel>? = data.sortedWith(compareBy<PlayerStatGroup> { order.indexOf(it.attribute) })
        .mapNotNull { group ->
            val statWithPlayer = group.values
                .mapIndexedNotNull { index, it ->
                    mapPlayerStat(
                        item = it,
                        index = index,
                        size = group.values.lastIndex,
                        showFullList = showFullList,
                    )
                }
            when {
                // A group needs at least two non-null rows; a missing title becomes an empty key.
                statWithPlayer.size >= 2 ->
                    TopPlayersRankStatsUIModel(
                        key = rankStatsAttributeMapper.getPlayerStatTitle(group.attribute)
                            ?: "",
                        attribute = group.attribute,
                        stats = statWithPlayer,
                        showStats = showStatsView,
                        showFullList = showFullList
                    )

                else -> null
            }
        }.takeIf { it.isNotEmpty() }

    /**
     * The return inside the inline map leaves mapTopTeams itself, not just the lambda. Empty data
     * gives an empty list, which becomes null.
     */
    fun mapTopTeams(
        data: List<TeamStatGroup>,
        order: List<TeamStatAttribute>,
        showStatsView: Boolean = true,
    ): List<TopTeamsRankStatsUIModel>? {
        return data.sortedWith(compareBy<TeamStatGroup> { order.indexOf(it.attribute) }).map { group ->
            val statValueWithTeam = group.values.mapIndexedNotNull { index, item ->
                mapTeamStat(
                    item = item,
                    index = index,
                    size = group.values.lastIndex,
                    showFullList = showStatsView,
                )
            }
            // A group without any team stats discards the whole result
            if (statValueWithTeam.isEmpty()) return null
            TopTeamsRankStatsUIModel(
                key = rankStatsAttributeMapper.getTeamStatTitle(group.attribute) ?: "",
                attribute = group.attribute,
                stats = statValueWithTeam,
                showStats = showStatsView
            )
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Yields null when data, its groups or the mapped players are null; return@let stops a model
     * being built without players.
     */
    fun mapRankStats(
        data: RankStatsSource?,
        order: List<PlayerStatAttribute>,
    ): RankStatsUIModel? = data?.groups?.let {
        RankStatsUIModel(
            textOnEmptyLastGames = resourceManager.getString(R.string.rank_stats_empty_text),
            textNeedLogin = resourceManager.getString(R.string.rank_stats_need_login_text),
            topPlayers = mapTopPlayers(
                data = it,
                order = order,
                showStatsView = false
            ) ?: return@let null,
        )
    }
}
