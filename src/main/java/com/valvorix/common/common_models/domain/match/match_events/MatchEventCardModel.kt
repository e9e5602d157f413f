/*
 * Describes a player card event as a feed item that also implements GoalMatchEvent, exposing its
 * main-event flag and player name through that interface.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * The random feed id is set outside the constructor parameters, so two equal models can still
 * carry different ids.
 */
data class MatchEventCardModel(
    val mainEvent: Boolean = false,
    val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val card: PlayerCard,
    val teamSide: TeamSide,
    val nameFromTag: LineUpPlayerNameModel,
    val nameFromStat: LineUpPlayerNameModel,
) : FeedItem(UUID.randomUUID().toString()), GoalMatchEvent {

    /**
     * Forwards the constructor flag, which defaults to false.
     */
    override val isMainEvent: Boolean
        get() = mainEvent

    override val playerName: String
        get() = player
}
