package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.models.MatchTeaser

class TeaserMatchesMapper {
    fun mapTeaserMatch(match: TeaserMatchFragment?): MatchTeaser? = match?.let {
        MatchTeaser(
            matchId = it.id,
            homeTeam = it.home?.team?.name.orEmpty(),
            awayTeam = it.away?.team?.name.orEmpty(),
            homeScore = it.home?.score,
            awayScore = it.away?.score,
            status = it.status.orEmpty(),
            startTime = ((it.scheduledAt as? Number)?.toLong() ?: 0L) * 1000L,
        )
    }
}
