package com.example.feature_comments_api.domain.interactor.comments

import com.apollographql.apollo3.ApolloClient
import com.example.feature_comments_api.domain.model.CommentsResult
import com.example.feature_comments_api.domain.model.toComment
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.core.core_network.ContentOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The comments of a content item: it keeps the comments the content came with, so that the
 * replies it loads know their parent.
 */
class CommentsFeedInteractor(private val apolloClient: ApolloClient) {
    private var comments: List<CommentModel> = emptyList()

    fun setInitialComments(initial: List<CommentModel>) {
        comments = initial
    }

    /**
     * All replies to parentId; a failed load is a result with its error.
     */
    fun load(parentId: String, contentId: String, contentType: ContentType): Flow<CommentsResult> = flow {
        val parent = comments.first { it.id == parentId }
        emit(
            runCatching {
                apolloClient.query(ContentOperation.replies(parentId)).execute().data!!.value
            }.fold(
                { replies -> CommentsResult(replies.map { it.toComment(parent) }) },
                { error -> CommentsResult(error = error) },
            )
        )
    }
}
