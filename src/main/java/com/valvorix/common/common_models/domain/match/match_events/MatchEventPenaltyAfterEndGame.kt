/*
 * Holds one penalty taken after the end of the game as a feed item, with a goal flag and the
 * taker's name from the tag and stat sources.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * As with the other feed events, each instance, copies included, gets a new random UUID id from
 * the FeedItem constructor.
 */
data class MatchEventPenaltyAfterEndGame(
    override val player: String,
    val playerTagId: String,
    val image: String,
    val teamSide: TeamSide,
    val goal: Boolean,
    val minute: Int,
    val nameFromTag: LineUpPlayerNameModel,
    val nameFromStat: LineUpPlayerNameModel,
) : FeedItem(id = UUID.randomUUID().toString()), PlayerMatchEventModel
