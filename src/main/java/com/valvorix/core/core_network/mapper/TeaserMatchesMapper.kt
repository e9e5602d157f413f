/*
 * Turns teaser match fragments into MatchTeaser items. Names and status default to empty strings,
 * and the start time is in milliseconds.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.models.MatchTeaser
import java.time.LocalDateTime
import java.time.ZoneOffset

class TeaserMatchesMapper {
    fun mapTeaserMatch(match: TeaserMatchFragment?): MatchTeaser? = match?.let {
        // A missing score stays null rather than becoming 0. A scheduledAt of 1714586400 gives a
        // startTime of 1714586400000.
        MatchTeaser(
            matchId = it.id,
            homeTeam = it.home?.team?.name.orEmpty(),
            awayTeam = it.away?.team?.name.orEmpty(),
            homeScore = it.home?.score,
            awayScore = it.away?.score,
            status = it.status.orEmpty(),
            startTime = scheduledTime(it.scheduledAt),
        )
    }
}

/**
 * A match's start in milliseconds: the server gives seconds, or a UTC date and time such as 2024-05-01T18:00.
 */
fun scheduledTime(scheduledAt: Any?): Long = when (scheduledAt) {
    is Number -> scheduledAt.toLong() * 1000L
    is String -> LocalDateTime.parse(scheduledAt).toInstant(ZoneOffset.UTC).toEpochMilli()
    else -> 0L
}
