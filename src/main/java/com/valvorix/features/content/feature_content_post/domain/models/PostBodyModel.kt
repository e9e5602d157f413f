package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyElement

/**
 * A post's title, text and link, with the blog it was written in, if any.
 */
data class PostBodyModel(
    override val id: String,
    val title: String,
    val text: String,
    val url: String,
    val blogId: String?,
    val blogName: String?,
    val isSubscribed: Boolean = false,
) : FeedItem("post_body_$id"), StructuredBodyElement
