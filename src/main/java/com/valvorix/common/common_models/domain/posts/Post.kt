/*
 * Models a feed post: the post itself with its vote tally, optional author and blog, and optional
 * structured body, plus small types for the status, author, blog and vote.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyModel

enum class PostStatus { PUBLISHED, UNPUBLISHED }

data class PostAuthor(val id: String, val name: String)

data class PostBlog(val id: String, val title: String, val avatar: String)

data class PostVote(val likes: Int, val dislikes: Int, val userReaction: String?)

/**
 * commentsCount is held as text; status and specialLabel default to null and isFeatured to false,
 * while author and blog are nullable.
 */
data class Post(
    override val id: String,
    val image: String,
    val commentsCount: String,
    val dateCreate: Long,
    val readingTime: Long,
    val structuredBody: StructuredBodyModel?,
    val text: String,
    val vote: PostVote,
    val isFeatured: Boolean = false,
    val isVote: Boolean,
    val url: String,
    val author: PostAuthor?,
    val blog: PostBlog?,
    val status: PostStatus? = null,
    val specialLabel: String? = null,
) : FeedItem(id)
