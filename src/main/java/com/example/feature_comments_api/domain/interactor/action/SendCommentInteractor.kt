package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.example.feature_comments_api.domain.model.toComment
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ContentOperation

/**
 * Sends a new comment. It holds the input's text (an edit sends it too) and takes one send at a
 * time.
 */
class SendCommentInteractor(private val apolloClient: ApolloClient) {
    private var text = ""
    private var sending = false

    fun canSend(): Boolean = !sending

    fun onTextChanged(newText: String) {
        text = newText
    }

    fun currentText(): String = text

    /**
     * A reply goes to the top-level comment: replyTo itself, or the parent of the reply it answers.
     */
    suspend fun send(contentId: String, contentType: ContentType, replyTo: CommentModel?): Result<CommentModel> {
        val parent = if (replyTo is CommentResponseModel) replyTo.parent else replyTo as CommentItem?
        sending = true
        return runCatching {
            apolloClient.mutation(ContentOperation.sendComment(contentId, contentType.name, parent?.id, text))
                .execute().data?.value?.toComment(parent)
                ?: throw EmptyServerDataException("SendComment")
        }.onSuccess { text = "" }.also { sending = false }
    }
}
