/*
 * Loads one news item over GraphQL and turns it into the rows its screen shows, and reports the
 * item's sport to analytics. NewsInteractor.load emits a single ContentDataModel per collection.
 * SportTracker is called separately by the view model's load collector with that model's sportId.
 */
package com.valvorix.features.content.feature_content_news.domain

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentHeaderModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_network.CommentFields
import com.valvorix.core.core_network.ContentOperation
import com.valvorix.core.core_network.mapper.toCommentModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A news item's title and link.
 */
data class NewsBodyModel(override val id: String, val title: String, val url: String) : FeedItem(id)

/**
 * Loads a news item as its screen lists it: its title, then its comments.
 */
class NewsInteractor(private val apolloClient: ApolloClient) {

    fun load(newsId: String): Flow<ContentDataModel> = flow {
        val response = apolloClient.query(ContentOperation.news(newsId)).execute()
        // With no data the load fails with the server's first error message, or with "News <id>"
        // when there is none; the flow then ends without emitting.
        val news = response.data?.value ?: throw EmptyServerDataException(response.errors?.firstOrNull()?.message ?: "News $newsId")
        // Every comment is mapped the same way, with null passed to toCommentModel.
        val comments = (news["comments"] as List<*>).map { CommentFields.from(it as Map<String, Any?>).toCommentModel(null) }
        // Rows come in a fixed order: body, comment header, then the comments. With no comments
        // there are three rows, ending in CommentsEmptyModel; with two comments there are four.
        val items = listOf<FeedItem>(NewsBodyModel(newsId, news["title"].toString(), news["link"].toString()), CommentHeaderModel()) +
            comments.ifEmpty { listOf(CommentsEmptyModel()) }
        // Passed by position: authUserId and userAvatar are empty, contentId is the news id, and
        // sportId is empty when the item has no sport.
        emit(ContentDataModel(items, "", newsId, "", news["sport"]?.toString().orEmpty(), comments = comments))
    }
}

/**
 * Tells the analytics service the sport of each news item shown.
 */
class SportTracker(private val analytics: Analytics) {
    fun track(sportId: String) = analytics.logEvent("news_sport", mapOf("sport" to sportId))
}
