package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.EditCommentMutation

/**
 * Changes the text of one of the user's comments.
 */
class EditCommentInteractor(private val apolloClient: ApolloClient) {

    /**
     * The server finds the comment by its id alone; contentId and contentType name where it is.
     */
    suspend fun editComment(contentId: String, commentId: String, contentType: ContentType, text: String): OperationResult<Unit> = try {
        apolloClient.mutation(EditCommentMutation(commentId, text)).execute().data?.comment
            ?: throw EmptyServerDataException("EditCommentMutation")
        OperationResult.ComplaintSuccess(Unit)
    } catch (e: Exception) {
        OperationResult.ComplaintFailure(e)
    }
}
