package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The header row of a tag's feed.
 */
data class TagItem(
    val tagId: String,
    val tagName: String,
    val tagDescription: String,
    val tagCategory: TagCategory,
) : FeedItem(tagId)
