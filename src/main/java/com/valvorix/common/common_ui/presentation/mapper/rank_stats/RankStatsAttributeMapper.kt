/*
 * Maps each player or team ranking attribute to its localized title through the ResourceManager.
 * Each when is an exhaustive expression without else, so a new enum entry fails to compile until
 * it is given a string here.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Each ranking attribute's title.
 */
class RankStatsAttributeMapper(private val resourceManager: ResourceManager) {

    /**
     * The title is nullable, as ResourceManager.getString returns it, and callers must handle a
     * missing one.
     */
    fun getPlayerStatTitle(attribute: PlayerStatAttribute): String? = resourceManager.getString(
        when (attribute) {
            PlayerStatAttribute.GOALS -> R.string.stat_goals
            PlayerStatAttribute.ASSISTS -> R.string.stat_assists
            PlayerStatAttribute.MATCHES_PLAYED -> R.string.stat_matches_played
            PlayerStatAttribute.MINUTES_PLAYED -> R.string.stat_minutes_played
            PlayerStatAttribute.YELLOW_CARDS -> R.string.stat_yellow_cards
            PlayerStatAttribute.ACCURATE_PASSES_PCT -> R.string.stat_accurate_passes_pct
        },
    )

    fun getTeamStatTitle(attribute: TeamStatAttribute): String? = resourceManager.getString(
        when (attribute) {
            // Team goals use the same string as player goals.
            TeamStatAttribute.GOALS -> R.string.stat_goals
            TeamStatAttribute.WINS -> R.string.stat_wins
        },
    )
}
