/*
 * Loads one post over GraphQL and builds the rows the post screen lists. These are the body with
 * its blog, the footer with rating and comment count, a comment header, then the comments. A
 * comment with replies is followed by a pagination row. The flow emits a single ContentDataModel
 * that carries both the rows and the plain comment models.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentHeaderModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.CommentFields
import com.valvorix.core.core_network.ContentOperation
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.mapper.toCommentModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_post.domain.models.PostBodyModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads a post as the post screen lists it: its body, its footer, then its comments, each followed
 * by a "more replies" row when it has replies.
 */
class PostInteractor(private val apolloClient: ApolloClient) {

    fun load(postId: String): Flow<ContentDataModel> = flow {
        val response = apolloClient.query(ContentOperation.post(postId)).execute()
        // With no data the load fails with the server's first error message, or with "Post <id>"
        // when there is none.
        val post = response.data?.value ?: throw EmptyServerDataException(response.errors?.firstOrNull()?.message ?: "Post $postId")
        // The blog may be absent, in which case the body gets null for both the blog id and the
        // title.
        val blog = post.obj("blog")
        val comments = (post["comments"] as List<*>).map { CommentFields.from(it as Map<String, Any?>) }
        val commentModels = comments.map { it.toCommentModel(null) }
        // Each comment's raw fields are paired with its model. A comment with repliesCount 2 gives
        // [comment, ResponsesPaginationModel(comment.id)], so two comments where only one has
        // replies make three rows.
        val commentRows = comments.zip(commentModels).flatMap { (fields, comment) ->
            if (fields.repliesCount > 0) listOf(comment, ResponsesPaginationModel(comment.id)) else listOf(comment)
        }
        val items = listOf<FeedItem>(
            PostBodyModel(postId, post["title"].toString(), post["text"].toString(), post["link"].toString(), blog?.get("id")?.toString(), blog?.get("title")?.toString()),
            PostFooterModel(postId, VoteRatingModel((post["rating"] as Number).toInt()), (post["commentsCount"] as Number).toInt()),
            CommentHeaderModel(),
        ) + commentRows.ifEmpty { listOf(CommentsEmptyModel()) }
        emit(
            ContentDataModel(
                items = items,
                authUserId = "",
                contentId = postId,
                userAvatar = "",
                sportId = post["sport"]?.toString().orEmpty(),
                comments = commentModels,
            )
        )
    }
}
