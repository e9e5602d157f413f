/*
 * Wraps a broadcast status as a feed item.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

/**
 * Every instance draws a fresh random id, so two equal statuses still carry different feed ids.
 */
data class MatchBroadcastMessageStatusModel(
    val matchStatus: MatchBroadcastStatus,
) : FeedItem(id = UUID.randomUUID().toString())
