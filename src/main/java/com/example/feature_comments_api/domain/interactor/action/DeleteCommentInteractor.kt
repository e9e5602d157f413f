package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.DeleteCommentMutation

/**
 * Deletes one of the user's comments.
 */
class DeleteCommentInteractor(private val apolloClient: ApolloClient) {

    /**
     * The server finds the comment by its id alone; contentId and contentType name where it is.
     */
    suspend fun deleteComment(contentId: String, commentId: String, contentType: ContentType): OperationResult<Unit> = try {
        apolloClient.mutation(DeleteCommentMutation(commentId)).execute().data?.deletedId
            ?: throw EmptyServerDataException("DeleteCommentMutation")
        OperationResult.Success(Unit)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    suspend fun delete(contentId: String, commentId: String, contentType: ContentType) = deleteComment(contentId, commentId, contentType)
}
