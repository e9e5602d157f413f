/*
 * Maps author fragments to PostAuthor values. An author without a user is dropped, and a missing
 * name becomes an empty string.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

class UsersMapper {
    fun mapUser(author: AuthorShortInfoFragment?): PostAuthor? =
        author?.user?.let { PostAuthor(it.id, it.name.orEmpty()) }

    fun mapAuthors(authors: List<PostMainFeedFragment.Author>?): List<PostAuthor> =
        authors?.mapNotNull { mapUser(it.authorShortInfoFragment) }.orEmpty()

    /**
     * Coauthors follow the same rule as authors, so both lists are filtered the same way.
     */
    fun mapCoauthors(coauthors: List<PostMainFeedFragment.Author>?): List<PostAuthor> = mapAuthors(coauthors)
}
