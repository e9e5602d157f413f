/*
 * Pairs an id and a tag id, both supplied by the caller, with a player's names.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel

/**
 * Not a FeedItem, so no random id is generated here.
 */
data class MatchEventPlayerChangeModel(
    val id: String,
    val tagId: String,
    val nameFromStat: LineUpPlayerNameModel,
    val nameFromTag: LineUpPlayerNameModel
)
