/*
 * Loads match-center data through one Apollo query for the given tags, language, client date and a
 * single match state, and maps the nested tag node into MatchCenterData. Nothing is wrapped in a
 * result type, so network or mapping errors reach the caller as exceptions.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.MatchCenterNetworkSource

class MatchCenterNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchCenterMapper: MatchCenterMapper,
    private val localeMapper: LocaleMapper,
) : MatchCenterNetworkSource {

    override suspend fun loadTournamentsWithMatches(
        interestingTagsId: String,
        languageTag: String,
        clientDate: String,
        state: MatchState,
    ): MatchCenterData {
        // The one state is wrapped in a single-element list, so the states variable always filters
        // to exactly that state.
        val response = apolloClient
            .query(
                query = MatchCenterQuery(
                    tagsIds = interestingTagsId,
                    language = localeMapper.toLanguage(languageTag),
                    states = Optional.presentIfNotNull(listOf(matchCenterMapper.mapState(state))),
                    date = clientDate,
                )
            )
            .execute()
        val tag = response.data?.tag?.data?.matchCenter
        val dataWithMatches = matchCenterMapper.mapMatchCenter(tag)

        // A null result, whether from a missing tag or matchCenter node or from the mapper itself,
        // is thrown as EmptyServerDataException instead of being returned.
        return dataWithMatches ?: throw EmptyServerDataException("MatchCenterQuery")
    }
}
