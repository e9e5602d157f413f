/*
 * Match list models: teasers grouped by stage into list items, plus the parameters for team and
 * tournament match requests. MatchTeaser is also a FeedItem keyed by its matchId, so it can sit in
 * feed lists.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.MatchResultState

/**
 * A match in a list: both sides, their scores once played, the status and the start time.
 */
data class MatchTeaser(
    val matchId: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val status: String,
    val startTime: Long,
) : FeedItem(matchId)

data class MatchListItem(
    val stageId: String,
    val stageName: String,
    val stageRoundName: String?,
    val tournamentName: String,
    val tournamentCategoryName: String,
    val format: String?,
    val matches: List<MatchTeaser>,
)

data class MatchListResult(val items: List<MatchListItem>, val hasPendingMatches: Boolean)

data class TeamMatchesParams(val teamId: String, val tournamentId: String, val result: MatchResultState? = null)

/**
 * Both ids default to null, and MatchIdFilter() is the default filter of TournamentMatchesParams.
 */
data class MatchIdFilter(val id: String? = null, val stageId: String? = null)

/**
 * limit and offset page the request, and filter defaults to no id and no stage.
 */
data class TournamentMatchesParams(
    val tournamentId: String,
    val seasonId: String?,
    val status: GetMatchesIntent.MatchStatus,
    val limit: Int,
    val offset: Int,
    val filter: MatchIdFilter = MatchIdFilter(),
)

object GetMatchesIntent {
    enum class MatchStatus { FUTURE, PAST }
}
