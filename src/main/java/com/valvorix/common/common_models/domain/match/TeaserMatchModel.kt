/*
 * Holds one match's teaser data as a feed item keyed by id, with both teams, timing, state,
 * subscription and betting odds.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

data class TeaserMatchModel(
    override val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: TeamModel,
    val awayTeamModel: TeamModel,
    val roundName: String,
    val withUnderline: Boolean = false,
    val userSubscribed: Boolean,
    val bettingOdds: List<Any>,
    var tableItem: TableItem = TableItem.ITEM,
) : FeedItem(id) {
    /**
     * Recomputed on each read; true when either team reports itself a placeholder.
     */
    val isAnyTeamPlaceholder: Boolean
        get() = homeTeamModel.isPlaceholder || awayTeamModel.isPlaceholder
}
