/*
 * Translates between the app's match-list domain models and the generated GraphQL query classes
 * for team and tournament statistics. Request builders turn team or tournament params into query
 * objects, converting domain enums and filters through the private extension helpers. Response
 * mappers turn query results and tab-filter data back into domain lists, groups and stages.
 * Individual match teasers go to the teaser mapper and competition formats to the common mapper,
 * so this class only reshapes the surrounding stage and tournament data. It keeps no mutable
 * state, and its methods can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchPlayer
import com.valvorix.common.common_models.domain.match.MatchStatGroup
import com.valvorix.common.common_models.domain.match.MatchStatPlayer
import com.valvorix.common.common_models.domain.match.MatchStatTeam
import com.valvorix.common.common_models.domain.match.MatchTeam
import com.valvorix.common.common_models.domain.match.StatTeamModel
import com.valvorix.common.common_models.domain.match.TournamentStage
import com.valvorix.common.common_models.domain.match.TournamentStats
import com.valvorix.common.common_models.domain.tournaments.participants.ParticipantInfo
import com.valvorix.core.core_network.TeamMatchesQuery
import com.valvorix.core.core_network.TeamMatchesTabFiltersQuery
import com.valvorix.core.core_network.TournamentMatchesQuery
import com.valvorix.core.core_network.TournamentMatchesTabFiltersQuery
import com.valvorix.core.core_network.models.GetMatchesIntent.MatchStatus
import com.valvorix.core.core_network.models.MatchIdFilter
import com.valvorix.core.core_network.models.MatchListItem
import com.valvorix.core.core_network.models.MatchListResult
import com.valvorix.core.core_network.models.TeamMatchesParams
import com.valvorix.core.core_network.models.TournamentMatchesParams
import com.valvorix.core.core_network.type.IntFilter
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatResult

class MatchStatMapper(
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val localeMapper: LocaleMapper,
    private val commonMapper: CommonMapper,
) {

    // ── Domain → GraphQL type mappings ──────────────────────────────────────────

    private fun MatchResultState?.toStatResult(): StatResult? = when (this) {
        MatchResultState.WIN -> StatResult.WIN
        MatchResultState.LOSE -> StatResult.LOSE
        MatchResultState.DRAW -> StatResult.DRAW
        // A missing result maps to null, which toStatRequest still wraps as a present value rather
        // than leaving the argument absent.
        null -> null
    }

    /**
     * Together with toStatMatchListSort, one status picks both the window and its order: FUTURE
     * asks for NEXT matches in ASC order, PAST asks for PREV matches in DESC order.
     */
    private fun MatchStatus.toStatMatchStatusSort() = when (this) {
        MatchStatus.FUTURE -> StatMatchStatusSort.NEXT
        MatchStatus.PAST -> StatMatchStatusSort.PREV
    }

    private fun MatchStatus.toStatMatchListSort() = when (this) {
        MatchStatus.FUTURE -> StatMatchListSort.ASC
        MatchStatus.PAST -> StatMatchListSort.DESC
    }

    private fun MatchIdFilter.buildIntFilter(): IntFilter? {
        // A null id returns null, so no id filter is sent; otherwise the id is converted to Int
        // and wrapped in a one-element list.
        val idList = this.id?.let { listOf(it.toInt()) }?.takeIf { it.isNotEmpty() } ?: return null
        return IntFilter(Optional.present(idList))
    }

    // ── Team filters ─────────────────────────────────────────────────────────────

    fun mapTeamTabFilters(statTeam: TeamMatchesTabFiltersQuery.TeamStat): StatTeamModel {
        // Null groups and null players are dropped; a group whose player list is null still
        // appears, with no players.
        val groups = statTeam.groups?.filterNotNull()?.map { group ->
            MatchStatGroup(
                group.id,
                group.name,
                group.players?.filterNotNull()?.map { player ->
                    MatchStatPlayer(
                        player.id,
                        player.team.id,
                        player.name,
                        player.shortName,
                        player.logo,
                        player.tag,
                    )
                } ?: emptyList(),
            )
        } ?: emptyList()
        // Teams of the players of all groups, without duplicates
        val teams = statTeam.groups?.filterNotNull()
            ?.flatMap { it.players ?: emptyList() }
            ?.mapNotNull { it?.team }
            ?.map { team -> MatchStatTeam(team.id, team.localization?.info?.name ?: team.name) }
            ?.toSet()
            ?.toList()
        // When the groups list itself is null, both groups and teams come out empty.
        return StatTeamModel(groups, teams ?: emptyList())
    }

    // ── Team matches ─────────────────────────────────────────────────────────────

    fun toStatRequest(intent: TeamMatchesParams, localCode: String): TeamMatchesQuery =
        TeamMatchesQuery(
            intent.teamId,
            intent.tournamentId,
            Optional.present(intent.result.toStatResult()),
        )

    fun mapMatchStats(stat: List<TeamMatchesQuery.Stat?>): MatchListResult {
        // Each non-null stage becomes one list item; null match edges and any teaser for which the
        // teaser mapper returns null are dropped by mapNotNull, and a missing category name
        // becomes an empty string.
        val items = stat.filterNotNull().map { stat ->
            MatchListItem(
                stageId = stat.id,
                stageName = stat.name,
                stageRoundName = stat.roundName,
                tournamentName = stat.tournament.name,
                tournamentCategoryName = stat.tournament.category?.info?.name.orEmpty(),
                format = commonMapper.mapCompetitionFormat(stat.tournament.format),
                matches = stat.matches?.mapNotNull { teaserMatchesMapper.mapTeaserMatch(it?.node) }.orEmpty(),
            )
        }
        // Team results always report no pending matches, unlike mapMatchListResponse, which reads
        // the live flag.
        return MatchListResult(items = items, hasPendingMatches = false)
    }

    // ── Tournament matches ───────────────────────────────────────────────────────

    fun mapTournamentTabFilters(statTournament: TournamentMatchesTabFiltersQuery.StatTournament): TournamentStats =
        TournamentStats(
            format = commonMapper.mapCompetitionFormat(statTournament.formatCode),
            stages = statTournament.stages?.filterNotNull()?.map { stage ->
                TournamentStage(
                    id = stage.id,
                    name = stage.name,
                    type = stage.type,
                    groups = stage.mapGroups(),
                    season = stage.season,
                    tournamentId = stage.tournamentId,
                    participants = stage.participants.map {
                        // A participant without a team name gets an empty name rather than being
                        // dropped.
                        ParticipantInfo(it.id, it.team?.info?.name ?: "")
                    },
                )
            } ?: emptyList(),
        )

    /**
     * Limit and offset pass straight through for paging; seasonId, the id filter and stageId are
     * wrapped with Optional.present, so a null among them is sent as an explicit null instead of
     * being omitted.
     */
    fun toTournamentMatchesRequest(intent: TournamentMatchesParams, localCode: String): TournamentMatchesQuery =
        TournamentMatchesQuery(
            listOf(intent.tournamentId),
            Optional.present(intent.seasonId),
            intent.status.toStatMatchStatusSort(),
            intent.limit,
            intent.offset,
            intent.status.toStatMatchListSort(),
            Optional.present(intent.filter.buildIntFilter()),
            Optional.present(intent.filter.stageId),
        )

    fun mapMatchListResponse(stat: List<TournamentMatchesQuery.Stat>): MatchListResult {
        // Only the first stat entry is read; any further entries are ignored.
        val first = stat.firstOrNull()
        val matches = first?.matches?.items?.mapNotNull { teaserMatchesMapper.mapTeaserMatch(it?.node) }
            ?: emptyList()
        // A missing matches block or flag counts as not live, so hasPendingMatches is false.
        val isLive = first?.matches?.flags?.isLive ?: false
        // The result always holds exactly one item: for an empty response it has empty strings for
        // every name, no matches, and a format mapped from null.
        return MatchListResult(
            items = listOf(
                MatchListItem(
                    stageId = first?.id ?: "",
                    stageName = first?.name ?: "",
                    stageRoundName = first?.roundName ?: "",
                    tournamentName = first?.info?.name ?: "",
                    tournamentCategoryName = first?.info?.code ?: "",
                    format = commonMapper.mapCompetitionFormat(first?.info?.format),
                    matches = matches,
                ),
            ),
            hasPendingMatches = isLive,
        )
    }

    /**
     * Maps each stage group to a MatchPlayer carrying its teams; these lists are read as non-null,
     * so no null filtering is done here, unlike in mapTeamTabFilters.
     */
    private fun TournamentMatchesTabFiltersQuery.Stage.mapGroups(): List<MatchPlayer> =
        this.groups.map {
            MatchPlayer(
                id = it.id,
                name = it.name,
                teams = it.teams.map { team -> MatchTeam(id = team.id, name = team.name) },
            )
        }
}
