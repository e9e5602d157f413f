package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport

/**
 * One loaded page of a feed: its rows, whether more pages follow, the load's error if it failed,
 * and the sport filter it was loaded with.
 */
data class FeedDataModel(
    val items: List<FeedItem>,
    val hasMore: Boolean,
    val error: Throwable?,
    val selectedSport: Sport?,
    val sports: List<Sport>,
)
