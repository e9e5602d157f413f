package com.valvorix.common.common_models.domain.content_subscriptions

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A blog's header: its name, logo, description and the user who runs it.
 */
data class BlogInfoModel(
    override val id: String,
    val uri: String,
    val logoUrl: String,
    val description: String,
    val name: String,
    val userId: String? = null,
) : FeedItem(id)
