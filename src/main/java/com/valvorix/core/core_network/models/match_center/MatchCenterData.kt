/*
 * A match center answer: tournaments, each with its own list of match teasers.
 */
package com.valvorix.core.core_network.models.match_center

import com.valvorix.core.core_network.models.MatchTeaser

data class MatchCenterData(val tournaments: List<MatchCenterTournament>)

data class MatchCenterTournament(val id: String, val name: String, val matches: List<MatchTeaser>)
