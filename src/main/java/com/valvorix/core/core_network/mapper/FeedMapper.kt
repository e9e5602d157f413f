/*
 * Turns a feed query result into a flat list of feed items and maps an optional sport identifier
 * to a numeric code. The mapper holds no state, so its two methods can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.posts.PostCategory
import com.valvorix.common.common_models.domain.posts.PostFeedItem
import com.valvorix.core.core_network.FeedPostsQuery
import com.valvorix.core.core_network.type.SportID

class FeedMapper() {

    fun mapPostsResponse(data: FeedPostsQuery.Data): List<PostFeedItem> {
        // A null posts block or items list yields an empty list. A missing photo or link becomes
        // an empty string, and categories whose inner category is null are dropped. The
        // publication time is parsed from its string form and multiplied by 1000, so 1700 becomes
        // 1700000. A value that is not numeric makes parseLong throw NumberFormatException.
        return data.feed.posts?.items?.map { item ->
            PostFeedItem(
                id = item.id,
                image = item.mainPhoto?.webp ?: "",
                url = item.links?.web ?: "",
                draftUrl = item.links?.draft ?: "",
                category = item.categories?.mapNotNull { it.category }?.map {
                    PostCategory(
                        name = it.name,
                        value = it.value
                    )
                } ?: listOf(),
                dateCreate = java.lang.Long.parseLong(item.publicationTime.toString()) * 1000,
                text = item.title,
                type = item.type.name
            )
        } ?: listOf()
    }

    fun sportToCode(sport: Optional<SportID?>): Int {
        // An absent or null sport both fall into the first branch and give 15. Football gives 10,
        // and every other sport gives 7.
        return when (sport.getOrNull()) {
            null -> ID_DEFAULT
            SportID.FOOTBALL -> ID_FOOTBALL
            else -> ID_OTHER
        }
    }

    private companion object {
        const val ID_DEFAULT = 15
        const val ID_FOOTBALL = 10
        const val ID_OTHER = 7
    }
}
