/*
 * Calls the remote source for discussions and comments and turns the returned JSON objects into
 * comment models. Each comment is tagged as the signed-in user's own by comparing its author id
 * with the stored user id. Missing server data for a discussion or a reply ends in
 * EmptyServerDataException. Edits, deletions and marking as read pass straight through to the
 * remote source.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsData
import com.valvorix.common.common_models.domain.comments.CommentsPayload
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.int
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Reads and changes the content the user follows: notifications and discussions.
 */
class ContentRepository(
    private val contentRemoteSource: ContentRemoteSource,
    private val resultHandler: ResultHandler,
    private val mainSettings: SettingsLocalSource,
    private val userSettings: UserDataLocalSource
) {

    /**
     * The discussion's comment, then the asked page of its replies; replies of a discussion not
     * yet read are highlighted.
     */
    suspend fun loadDiscussion(threadId: String, payload: CommentsPayload): CommentsData {
        val pagination = payload.pagination
        val thread = contentRemoteSource.loadDiscussion(threadId, pagination.page, pagination.pageSize, payload.sort.name)
            ?: throw EmptyServerDataException("DiscussionQuery")
        val replies = thread.obj("replies")
        // Only an explicit false marks the discussion unread; a missing read flag leaves replies
        // unhighlighted.
        val unread = thread.boolean("read") == false
        // The first item is always the discussion's own comment, followed by each non-null reply
        // item, so two reply items give three comments. Without a replies object the list holds
        // only the discussion comment and hasMore is false.
        return CommentsData(
            comments = listOf(toComment(thread)) + replies?.objects("items").orEmpty().filterNotNull().map { toReply(it, unread) },
            pagination = pagination.copy(hasMore = replies?.boolean("hasMore") == true)
        )
    }

    /**
     * A freshly posted reply is never highlighted.
     */
    suspend fun replyComment(parentId: String, text: String): CommentModel =
        toReply(contentRemoteSource.replyComment(parentId, text) ?: throw EmptyServerDataException("DiscussionReply"), false)

    suspend fun editComment(id: String, text: String) {
        contentRemoteSource.editComment(id, text)
    }

    suspend fun deleteComment(id: String) {
        contentRemoteSource.deleteComment(id)
    }

    /**
     * Falls back to a rating of 0 when the server returns nothing or no rating.
     */
    suspend fun voteComment(id: String, like: Boolean): VoteRatingModel =
        VoteRatingModel(contentRemoteSource.voteComment(id, like)?.int("rating") ?: 0)

    suspend fun markDiscussionRead(threadId: String, timeInSeconds: Long) {
        contentRemoteSource.markDiscussionRead(threadId, timeInSeconds)
    }

    private fun toComment(json: JsonObject): CommentItem {
        val userId = json.obj("author")?.string("id").orEmpty()
        // Every missing field becomes empty or 0. createdAt is in seconds, so 90 becomes 90000
        // milliseconds, computed as a Long. With no stored user id, an author without an id counts
        // as own, since both sides are empty.
        return CommentItem(
            id = json.string("id").orEmpty(),
            userId = userId,
            avatarUrl = "",
            userName = json.obj("author")?.string("name").orEmpty(),
            date = (json.int("createdAt") ?: 0) * 1000L,
            text = json.string("text").orEmpty(),
            isOwn = userId == userSettings.getUserId(),
            voteRating = VoteRatingModel(json.int("rating") ?: 0)
        )
    }

    /**
     * Maps the reply and its parent comment separately. A reply without a parent object throws,
     * which fails the whole discussion load.
     */
    private fun toReply(json: JsonObject, highlighted: Boolean): CommentResponseModel = toComment(json).let {
        CommentResponseModel(
            id = it.id,
            userId = it.userId,
            avatarUrl = it.avatarUrl,
            userName = it.userName,
            date = it.date,
            text = it.text,
            isOwn = it.isOwn,
            parent = toComment(json.obj("parent") ?: throw EmptyServerDataException("parent")),
            voteRating = it.voteRating,
            isHighlighted = highlighted
        )
    }
}
