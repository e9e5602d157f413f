/*
 * Builds team raw data from the team information query, pairing the team with its roster.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.RosterPlayerRawData
import com.valvorix.common.common_models.domain.team.TeamInformationRawData
import com.valvorix.core.core_network.TeamInformationQuery

/**
 * name is copied as given, while logo and city default to empty strings. Each roster player keeps
 * its id, name and number unchanged.
 */
class TeamMapper {
    /** Null without team info; a missing roster gives no players. */
    fun map(input: TeamInformationQuery.Info?, rosterInput: List<TeamInformationQuery.Player>?): TeamInformationRawData? =
        input?.let { info ->
            TeamInformationRawData(
                id = info.id,
                name = info.name,
                logo = info.logo.orEmpty(),
                city = info.city.orEmpty(),
                players = rosterInput.orEmpty().map { RosterPlayerRawData(it.id, it.name, it.number) },
            )
        }
}
