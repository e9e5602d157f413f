/*
 * One page of a club's feed, plus whether another page follows.
 */
package com.valvorix.core.core_network.models.feed

import com.valvorix.common.common_models.domain.FeedItem

data class ClubMainFeedData(val feedItems: List<FeedItem>, val hasNextFeedPage: Boolean)
