/*
 * The whole-post model reuses Author, Reactions and StructuredDescription from
 * PostMainFeedFragment. It defines its own Link, Blog and MainPhoto, which have a different shape
 * from the feed ones.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Author
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Reactions
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.StructuredDescription

/**
 * A whole post for its own page.
 */
data class PostFragment(
    val id: String,
    val link: Link?,
    val mentions: List<String>?,
    val author: List<Author>?,
    val displayAuthor: List<Author>?,
    val blog: Blog?,
    val mainPhoto: MainPhoto?,
    val language: Language,
    val views: String?,
    val description: String?,
    val modifiedTime: Any?,
    val publicationTime: String?,
    val reactions: Reactions,
    val structuredBody: StructuredDescription,
    val lastEditedBody: StructuredDescription,
    val tags: List<Tag>?,
) {
    data class Link(val web: String?)

    data class Blog(val avatar: Avatar?, val title: String?, val link: String?)

    /**
     * Unlike BlogShortInfoFragment.Avatar, url is untyped here.
     */
    data class Avatar(val url: Any?)

    data class MainPhoto(val rating: Rating?, val webp: Any?)

    data class Rating(val votes: Int?, val total: Int?)

    /**
     * info and its code are non-null, so every post carries a language code.
     */
    data class Language(val info: Info)

    data class Info(val code: String)

    /**
     * TagsMapper.mapTags keeps only the names of these tags and drops any whose name is null.
     */
    data class Tag(val id: String, val name: String?)
}
