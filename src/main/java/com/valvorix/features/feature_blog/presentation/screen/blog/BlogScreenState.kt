/*
 * Immutable snapshot of the blog screen; BlogStateReducer builds each new one with copy.
 * voteProgressSet holds the ids of posts whose vote request has not yet returned.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel

data class BlogScreenState(
    val loading: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val error: Throwable? = null,
    val voteProgressSet: Set<String> = emptySet(),
    val data: List<FeedItem> = emptyList(),
    val blogInfoModel: BlogInfoModel? = null
)
