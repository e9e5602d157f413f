/*
 * Maps short news fragments to NewsItem feed entries, picking the photo and converting the
 * publication time.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.news.NewsItem
import com.valvorix.core.core_network.fragment.NewsShortFragment

class NewsMapper {
    /** The dark theme takes the dark variant of the photo when there is one. */
    fun mapNewsList(news: List<NewsShortFragment>?, darkTheme: Boolean, needAuthData: Boolean): List<FeedItem>? =
        news?.map { map(it, darkTheme) }

    fun mapNewsItem(news: NewsShortFragment?): FeedItem? = news?.let { map(it, darkTheme = false) }

    /**
     * publicationTime is read as seconds and multiplied by 1000, so 1700000000 gives 1700000000000
     * ms; a value that is not a number gives 0. In the light theme, or when there is no dark
     * variant, webp is used, falling back to an empty string.
     */
    private fun map(news: NewsShortFragment, darkTheme: Boolean) = NewsItem(
        id = news.id,
        title = news.title.orEmpty(),
        url = news.link.orEmpty(),
        image = (if (darkTheme) news.mainPhoto?.webpDark else null) ?: news.mainPhoto?.webp.orEmpty(),
        dateCreate = ((news.publicationTime as? Number)?.toLong() ?: 0L) * 1000L,
    )
}
