/*
 * Turns GraphQL answers about one match into domain models: the header, broadcast messages,
 * statistics and line-ups. The OperationResult loads run their query inside the private result
 * helper. There, a missing payload (EmptyServerDataException) or an enum name that valueOf doesn't
 * know becomes a Failure, while loadSquad lets the same exceptions reach its caller.
 * getBroadcastUpdates reuses loadBroadcast. Both team sides of a header go through the shared
 * toTeamModel mapping.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel
import com.valvorix.common.common_models.domain.match.MatchLineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchStatisticModel
import com.valvorix.common.common_models.domain.match.TeamModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastImage
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.core.core_network.MatchBroadcastQuery
import com.valvorix.core.core_network.MatchQuery
import com.valvorix.core.core_network.MatchSquadQuery
import com.valvorix.core.core_network.MatchStatisticsQuery
import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.mapper.scheduledTime
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.type.StatMatchState

/**
 * One match's data from the GraphQL server; a match the server doesn't know is a failure.
 */
class MatchNetworkSourceImpl(private val apolloClient: ApolloClient) : MatchNetworkSource {

    /**
     * The block's exceptions are caught by result, so the caller always gets Success or Failure.
     */
    override suspend fun loadMatch(matchId: String, detail: String, language: String) = result {
        // The safe call makes a null data or match throw, and result turns that into a Failure.
        val match = apolloClient.query(MatchQuery(matchId, detail, language)).execute().data?.match
            ?: throw EmptyServerDataException("MatchQuery")
        val teaser = match.teaser
        // userSubscribed and bettingOdds are always false and empty here. The query doesn't supply
        // them.
        TeaserMatchModel(
            id = teaser.id,
            matchState = when (match.state?.let(StatMatchState::valueOf)) {
                // The state string must match a StatMatchState name exactly, or valueOf throws and
                // the load fails. LIVE becomes LIVE, CLOSED becomes FINISHED, and NOT_STARTED or a
                // null state becomes UPCOMING.
                StatMatchState.LIVE -> MatchState.LIVE
                StatMatchState.CLOSED -> MatchState.FINISHED
                else -> MatchState.UPCOMING
            },
            matchStage = MatchStage(match.stage?.id.orEmpty(), match.stage?.name.orEmpty()),
            startTime = scheduledTime(teaser.scheduledAt),
            currentMinute = match.currentMinute.orEmpty(),
            homeTeamModel = teaser.home.toTeamModel(),
            awayTeamModel = teaser.away.toTeamModel(),
            roundName = match.stage?.roundName.orEmpty(),
            userSubscribed = false,
            bettingOdds = emptyList(),
        )
    }

    /**
     * Maps each message in server order.
     */
    override suspend fun loadBroadcast(matchId: String, language: String) = result {
        // A null broadcast fails the load, while an empty list succeeds with no messages.
        val messages = apolloClient.query(MatchBroadcastQuery(matchId, language)).execute().data?.match?.broadcast
            ?: throw EmptyServerDataException("MatchBroadcastQuery")
        // A null matchStatus counts as LIVE. An image needs a url, and its missing aspect ratio
        // defaults to 1f, as if square. A null icon or update type stays null, but an unknown name
        // throws and the whole load fails.
        messages.map {
            MatchBroadcastMessageModel(
                id = it.id,
                iconType = it.iconType?.let(MatchBroadcastIconType::valueOf),
                matchStatus = MatchBroadcastStatus.valueOf(it.matchStatus ?: MatchBroadcastStatus.LIVE.name),
                messageUpdateType = it.updateType?.let(MatchBroadcastMessageUpdateType::valueOf),
                minute = it.minute.orEmpty(),
                text = it.text.orEmpty(),
                title = it.title,
                image = it.image?.url?.let { url -> MatchBroadcastImage(url, it.image?.aspectRatio?.toFloat() ?: 1f) },
            )
        }
    }

    /**
     * The broadcast as it stands now, edited and deleted messages marked.
     */
    override suspend fun getBroadcastUpdates(matchId: String, language: String) = loadBroadcast(matchId, language)

    /**
     * Each statistic row keeps its name and the home and away values as text, with empty text for
     * missing values.
     */
    override suspend fun loadStatistics(matchId: String, language: String) = result {
        val statistics = apolloClient.query(MatchStatisticsQuery(matchId, language)).execute().data?.match?.statistics
            ?: throw EmptyServerDataException("MatchStatisticsQuery")
        // Order is kept, so rows appear as the server lists them.
        statistics.map { MatchStatisticModel(it.name.orEmpty(), it.home.orEmpty(), it.away.orEmpty()) }
    }

    /**
     * Not wrapped in result, so a missing payload or a bad side name reaches the caller as an
     * exception.
     */
    override suspend fun loadSquad(matchId: String, language: String): List<MatchLineUpPlayer> {
        // Null lineups throw. An empty list gives an empty squad.
        val lineUps = apolloClient.query(MatchSquadQuery(matchId, language)).execute().data?.match?.lineups
            ?: throw EmptyServerDataException("MatchSquadQuery")
        // Both line-ups are merged into one flat list, and teamSide keeps them apart. Two sides of
        // 11 players give 22 entries, and a side with null players adds none.
        return lineUps.flatMap { lineUp ->
            lineUp.players.orEmpty().map {
                MatchLineUpPlayer(
                    id = it.id,
                    name = LineUpPlayerNameModel(it.firstName.orEmpty(), it.lastName.orEmpty(), it.nickname),
                    number = it.number,
                    teamSide = TeamSide.valueOf(lineUp.side),
                )
            }
        }
    }

    /**
     * A null side or a side without a team gives empty id, name and logo and isPlaceholder true,
     * so an undecided opponent can still be shown. The score is kept as given.
     */
    private fun TeaserMatchFragment.Side?.toTeamModel() = TeamModel(
        id = this?.team?.id.orEmpty(),
        name = this?.team?.name.orEmpty(),
        logo = this?.team?.logo.orEmpty(),
        score = this?.score,
        isPlaceholder = this?.team == null,
    )

    /**
     * inline lets the suspend query calls inside the lambda run in the caller's coroutine. Every
     * Exception subclass becomes a Failure.
     */
    private inline fun <T> result(load: () -> T): OperationResult<T> = try {
        OperationResult.Success(load())
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
