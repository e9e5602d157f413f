package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.EditCommentMutation

/**
 * Changes the text of one of the user's comments: open() starts the edit with the comment's text.
 */
class EditCommentInteractor(
    private val apolloClient: ApolloClient,
    private val sendCommentInteractor: SendCommentInteractor,
) {
    fun open(id: String, text: String) {
        sendCommentInteractor.updateText(text)
    }

    /**
     * The server finds the comment by its id alone; contentId and contentType name where it is.
     * The result is the comment's text as the server keeps it.
     */
    suspend fun editComment(contentId: String, commentId: String, contentType: ContentType, text: String): OperationResult<String> = try {
        val comment = apolloClient.mutation(EditCommentMutation(commentId, text)).execute().data?.comment
            ?: throw EmptyServerDataException("EditCommentMutation")
        OperationResult.Success(comment.text)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    suspend fun edit(contentId: String, commentId: String, contentType: ContentType, text: String) =
        editComment(contentId, commentId, contentType, text)
}
