/*
 * A news list row with title, link, image, creation time and a counter that defaults to zero.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.FeedItem

data class NewsItem(
    override val id: String,
    val title: String,
    val url: String,
    val image: String,
    val dateCreate: Long,
    val counter: Int = 0,
) : FeedItem(id)
