package com.valvorix.common.common_models.domain.player

/**
 * A player's team season with the team's id; the main feed's state holds it whole.
 */
class TeamSeasonWithTeamIdData
