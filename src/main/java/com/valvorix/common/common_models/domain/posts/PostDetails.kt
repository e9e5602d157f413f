/*
 * The data of a full post screen: the body as a list of structured blocks, blog name, url and
 * avatar, authors, votes, tags and views. lastEdit is a MutableList, so copies made with copy()
 * share it.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyModel

data class PostDetails(
    val id: String,
    val url: String,
    val image: String,
    val userVote: Float,
    val text: List<StructuredBodyModel>,
    val mentions: List<String>?,
    val blogName: String,
    val blogUrl: String,
    val blogAvatar: String,
    val authorsList: List<PostAuthor>,
    val readingTime: Long,
    val lastEdit: MutableList<StructuredBodyModel>,
    val vote: PostVote,
    val isVote: Boolean,
    val tags: List<String>,
    val views: String,
    val date: String?,
    val dateLocale: String,
    val description: String,
)
