/*
 * Assembles the best tab's list, with the tab switcher first and then RankStatsMapper's ranked
 * groups in PlayerStatAttribute's declaration order. A null source or a null mapping result leaves
 * the switcher as the only item.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

/**
 * The best tab: the team's top players per attribute, in the attributes' order.
 */
internal class SquadBestPlayersUIMapper(
    private val commonSquadUIMapper: CommonSquadUIMapper,
    private val rankStatsMapper: RankStatsMapper,
) {
    /**
     * The switcher must stay at index 0, because SquadStateReducer's withStatSearch inserts the
     * search field after the first item with take(1).
     */
    fun buildBestPlayersItems(bestPlayers: RankStatsSource?, selectedButton: SquadButtonType, teamType: TeamType): List<Any> = buildList {
        add(commonSquadUIMapper.buildSelectorButton(selectedButton = selectedButton))
        addAll(rankStatsMapper.mapTopPlayers(data = bestPlayers?.groups.orEmpty(), order = PlayerStatAttribute.entries).orEmpty())
    }
}
