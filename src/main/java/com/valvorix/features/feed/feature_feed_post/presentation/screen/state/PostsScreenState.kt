/*
 * Immutable snapshot of the posts feed screen that the reducer replaces through copy: loading and
 * paging flags, the mixed feed item list, ids of posts whose vote result is pending, the chosen
 * sport and the sport list.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport

data class PostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedItem> = emptyList(),
    val voteProgressSet: Set<String> = emptySet(),
    val selectedSport: Sport? = null,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<Sport> = emptyList(),
)
