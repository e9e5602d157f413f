package com.valvorix.common.common_models.domain.content_subscriptions

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One loaded page of a blog: its items, whether more follow, the load error if any, and the header.
 */
data class BlogPageResult(
    val items: List<FeedItem>,
    val hasMore: Boolean,
    val error: Throwable?,
    val blogInfoModel: BlogInfoModel?,
)
