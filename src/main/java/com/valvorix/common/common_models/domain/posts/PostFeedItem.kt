/*
 * Plain data for one post in a feed, with its categories given as name and value pairs.
 */
package com.valvorix.common.common_models.domain.posts

data class PostCategory(val name: String, val value: String)

data class PostFeedItem(
    val id: String,
    val image: String,
    val url: String,
    val draftUrl: String,
    val category: List<PostCategory>,
    val dateCreate: Long,
    val text: String,
    val type: String,
)
