package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ContentOperation

/**
 * Deletes one of the user's comments.
 */
class DeleteCommentInteractor(private val apolloClient: ApolloClient) {
    suspend fun delete(contentId: String, commentId: String, contentType: ContentType): Result<String> = runCatching {
        apolloClient.mutation(ContentOperation.deleteComment(commentId)).execute().data?.value
            ?: throw EmptyServerDataException("DeleteComment $contentId ${contentType.name}")
    }
}
