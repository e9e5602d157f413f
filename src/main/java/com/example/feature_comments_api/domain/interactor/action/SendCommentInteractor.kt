package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SendCommentMutation
import com.valvorix.core.core_network.mapper.toCommentModel

/**
 * Sends a new comment. It holds the text typed into the comment input; a reply goes to the
 * thread of the comment it answers.
 */
class SendCommentInteractor(private val apolloClient: ApolloClient) {
    @Volatile
    private var text = ""

    @Volatile
    private var sending = false

    /**
     * False while a comment is on its way, so one tap sends one comment.
     */
    fun canSend(): Boolean = !sending

    fun updateText(text: String) {
        this.text = text
    }

    fun getText(): String = text

    fun onTextChanged(newText: String) = updateText(newText)

    fun currentText(): String = text

    suspend fun send(contentId: String, contentType: ContentType, replyTo: CommentModel?) = sendComment(contentId, contentType, replyTo)

    suspend fun sendComment(contentId: String, contentType: ContentType, replyTo: CommentModel?): OperationResult<CommentModel> {
        sending = true
        return try {
            val parent = (replyTo as? CommentResponseModel)?.parent ?: replyTo
            val comment = apolloClient.mutation(SendCommentMutation(contentId, contentType.name, text, parent?.id))
                .execute().data?.comment ?: throw EmptyServerDataException("SendCommentMutation")
            OperationResult.Success(comment.toCommentModel(parent))
        } catch (e: Exception) {
            OperationResult.Failure(e)
        } finally {
            sending = false
        }
    }
}
