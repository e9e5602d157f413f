/*
 * Data classes that mirror the shared fragments in FragmentDocuments.BASE. Each field and nested
 * class matches one selected field or object of the fragment with the same name.
 */
package com.valvorix.core.core_network.fragment

data class AuthorShortInfoFragment(val user: User?) {
    data class User(val id: String, val name: String?)
}

data class BlogShortInfoFragment(
    val id: String,
    val title: String?,
    val avatar: Avatar?,
    val subscribersCount: Int?,
    val description: String?,
    val founder: Founder?,
) {
    data class Avatar(val url: String?)

    data class Founder(val id: String, val name: String?)
}

data class ReactionsFragment(val likeCount: Int?, val dislikeCount: Int?, val userReaction: UserReaction?) {
    data class UserReaction(val reactionType: String?)
}

/**
 * value is one of the body element types (paragraph, subtitle, image, ...), kept as read.
 */
data class StructuredBodyFragment(val type: String?, val value: Map<String, Any?>?)

/**
 * __typename is kept beside the inner fragment because the document selects it next to the spread.
 * localize() reads only structuredBodyFragment.
 */
data class LocalizedSBFragment(val defaultValue: List<DefaultValue>?) {
    data class DefaultValue(val __typename: String, val structuredBodyFragment: StructuredBodyFragment)
}

/**
 * PaginationMapper turns a missing block into zeros, or into no next page.
 */
data class PaginationInfoFragment(
    val currentPage: Int,
    val pageSize: Int,
    val firstPage: Int,
    val lastPage: Int,
    val totalItemsCount: Int,
)
