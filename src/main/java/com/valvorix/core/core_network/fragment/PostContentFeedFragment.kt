package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Author
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Blog
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.MainPhoto
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Reactions
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.StructuredDescription
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Title

/**
 * A post as it appears inside a mixed feed: the feed-post fields without the status.
 */
data class PostContentFeedFragment(
    val id: String,
    val link: String?,
    val author: List<Author>?,
    val displayAuthor: List<Author>?,
    val mainPhoto: MainPhoto?,
    val title: Title?,
    val blog: Blog?,
    val reactions: Reactions,
    val structuredDescription: StructuredDescription,
    val publicationTime: Any?,
    val modifiedTime: Any?,
    val commentsCount: Any?,
)
