/*
 * Holds one goal in a match as a feed item. It keeps the scorer's and the assister's names from
 * two sources side by side, plus the minute and the stoppage minutes.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * Every construction draws a new random UUID for the FeedItem id, and copy() counts as one, so two
 * goals with equal fields still get different ids; mainEvent is false unless it is set.
 */
data class MatchEventGoalModel(
    override val mainEvent: Boolean = false,
    override val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int,
    val teamSide: TeamSide,
    val ownGoal: Boolean,
    val assistNameFromTag: LineUpPlayerNameModel,
    val assistNameFromStat: LineUpPlayerNameModel,
    val nameFromTag: LineUpPlayerNameModel,
    val nameFromStat: LineUpPlayerNameModel
) : FeedItem(id = UUID.randomUUID().toString()), MatchEventModel
