/*
 * Describes a substitution between a leaving and a joining player as a feed item with a random id,
 * readable through GoalMatchEvent.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventChangeModel(
    val mainEvent: Boolean = false,
    val image: String,
    val minute: Int,
    val teamSide: TeamSide,
    val playerLeft: MatchEventPlayerChangeModel,
    val playerJoined: MatchEventPlayerChangeModel,
) : FeedItem(UUID.randomUUID().toString()), GoalMatchEvent {

    override val isMainEvent: Boolean
        get() = mainEvent

    /**
     * Returns the joining player's id, not a display name, as the player name.
     */
    override val playerName: String
        get() = playerJoined.id
}
