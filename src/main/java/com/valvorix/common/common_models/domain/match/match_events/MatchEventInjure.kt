/*
 * Holds one injury event for a player as a feed item, with the player's name from both the tag and
 * the stat sources.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * A new random UUID id is made on every construction, copy() included; only the minute is kept,
 * with no stoppage minute.
 */
data class MatchEventInjureModel(
    override val player: String,
    val image: String,
    val minute: Int,
    val mainEvent: Boolean = false,
    val teamSide: TeamSide,
    val nameFromTag: LineUpPlayerNameModel,
    val nameFromStat: LineUpPlayerNameModel
) : FeedItem(id = UUID.randomUUID().toString()), PlayerMatchEventModel
