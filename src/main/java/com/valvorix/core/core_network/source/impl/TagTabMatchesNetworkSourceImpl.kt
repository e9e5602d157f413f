/*
 * Loads match-tab filters and match lists for either a tournament or a team through Apollo GraphQL
 * queries. Each method runs one query and walks a nested path in the response. It hands the node
 * it finds to the MatchStatMapper and returns whatever the mapper produces. If any level of that
 * path is null, it throws EmptyServerDataException labelled with the query. Filter queries are
 * built here from the id alone. Match queries are built by the mapper from the params and the
 * language code.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.TeamMatchesTabFiltersQuery
import com.valvorix.core.core_network.TournamentMatchesTabFiltersQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.models.TeamMatchesParams
import com.valvorix.core.core_network.models.TournamentMatchesParams
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource

class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: MatchStatMapper,
    private val localeMapper: LocaleMapper,
) : TagTabMatchesNetworkSource {

    /**
     * The tournament id goes into the query's stage argument. The result is read only from
     * tournament.season.filters.
     */
    override suspend fun loadTournamentFiltersData(tournamentId: String, locale: String) =
        apolloClient.query(
            query = TournamentMatchesTabFiltersQuery(
                stage = tournamentId,
            ),
        ).execute().data?.tournament?.season?.filters?.let {
            tagTabMatchesMapper.mapTournamentTabFilters(it)
        } ?: throw EmptyServerDataException("GetTournamentMatchesTabFiltersDataQuery")

    /**
     * Same flow as the tournament filters, but the team id is the stage and only
     * team.season.filters is read.
     */
    override suspend fun loadTeamFiltersData(teamId: String, locale: String) =
        apolloClient.query(
            query = TeamMatchesTabFiltersQuery(
                stage = teamId,
            ),
        ).execute().data?.team?.season?.filters?.let {
            tagTabMatchesMapper.mapTeamTabFilters(it)
        } ?: throw EmptyServerDataException("GetTeamMatchesTabFiltersDataQuery")

    /**
     * The mapper builds the whole request from params and language, so any change to request
     * arguments belongs in toStatRequest. Only team.matches.nodes is taken from the response.
     */
    override suspend fun loadTeamMatches(params: TeamMatchesParams, language: String) =
        apolloClient.query(
            query = tagTabMatchesMapper.toStatRequest(
                intent = params,
                localCode = language,
            ),
        ).execute().data?.team?.matches?.nodes?.let {
            tagTabMatchesMapper.mapMatchStats(it)
        } ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")

    /**
     * This mirrors loadTeamMatches, but the mapper builds a tournament request and the result
     * comes from tournament.matches.nodes. Both match loaders report the same query name when they
     * throw.
     */
    override suspend fun loadTournamentMatches(params: TournamentMatchesParams, language: String) =
        apolloClient.query(
            query = tagTabMatchesMapper.toTournamentMatchesRequest(
                intent = params,
                localCode = language,
            ),
        ).execute().data?.tournament?.matches?.nodes?.let {
            tagTabMatchesMapper.mapMatchListResponse(it)
        } ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")
}
