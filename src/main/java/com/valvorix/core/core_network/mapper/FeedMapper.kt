package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.posts.PostCategory
import com.valvorix.common.common_models.domain.posts.PostFeedItem
import com.valvorix.core.core_network.FeedPostsQuery
import com.valvorix.core.core_network.type.SportID

class FeedMapper() {

    fun mapPostsResponse(data: FeedPostsQuery.Data): List<PostFeedItem> {
        // Any null along the response chain yields an empty list. dateCreate goes through toString
        // and parseLong, so non-integer text throws NumberFormatException.
        return data.a().a()?.a()?.map { item ->
            PostFeedItem(
                id = item.d(),
                image = item.g()?.a() ?: "",
                url = item.b()?.b() ?: "",
                draftUrl = item.b()?.a() ?: "",
                category = item.a()?.mapNotNull { it.a() }?.map {
                    // Categories whose inner value is null are skipped before mapping.
                    PostCategory(
                        name = it.a(),
                        value = it.b()
                    )
                } ?: listOf(),
                dateCreate = java.lang.Long.parseLong(item.e().toString()) * 1000,
                text = item.c(),
                type = item.f().a()
            )
        } ?: listOf()
    }

    /**
     * A missing or null sport gets ID_DEFAULT, football gets ID_FOOTBALL, and every other sport
     * shares ID_OTHER.
     */
    fun sportToCode(sport: Optional<SportID?>): Int {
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
