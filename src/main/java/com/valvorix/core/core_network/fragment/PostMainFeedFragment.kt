/*
 * Model of the PostMainFeedFragment selection: a page of feed posts plus its pagination. Each
 * wrapper class pairs __typename with the shared fragment model, mirroring the "__typename
 * ...Fragment" spreads in the document. PostContentFeedFragment and PostFragment reuse these
 * wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.DocumentStatus

data class PostMainFeedFragment(
    val items: List<Post>?,
    val paginationInfo: PaginationInfo?,
) {
    /**
     * publicationTime, modifiedTime and commentsCount are custom scalars, so they arrive untyped.
     */
    data class Post(
        val id: String,
        val link: String?,
        val label: String?,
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
        val status: DocumentStatus,
    )

    /**
     * author and displayAuthor are lists, and UsersMapper.mapAuthors drops entries without a user.
     */
    data class Author(val __typename: String, val authorShortInfoFragment: AuthorShortInfoFragment)

    data class MainPhoto(val webp: String?)

    data class Title(val defaultValue: String?)

    data class Blog(val __typename: String, val blogShortInfoFragment: BlogShortInfoFragment)

    data class Reactions(val __typename: String, val reactionsFragment: ReactionsFragment)

    data class StructuredDescription(val __typename: String, val localizedSBFragment: LocalizedSBFragment)

    /**
     * The inner fragment goes to PaginationMapper, which treats a missing block as having no next
     * page.
     */
    data class PaginationInfo(val __typename: String, val paginationInfoFragment: PaginationInfoFragment)
}
