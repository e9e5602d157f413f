package com.example.feature_comments_api.domain.interactor.action

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ContentOperation

/**
 * Changes the text of one of the user's comments: open() starts the edit with the comment's text.
 */
class EditCommentInteractor(
    private val apolloClient: ApolloClient,
    private val sendCommentInteractor: SendCommentInteractor,
) {
    fun open(id: String, text: String) {
        sendCommentInteractor.onTextChanged(text)
    }

    /**
     * The comment's text as the server keeps it after the edit.
     */
    suspend fun edit(contentId: String, commentId: String, contentType: ContentType, text: String): Result<String> =
        runCatching {
            val comment = apolloClient.mutation(ContentOperation.editComment(commentId, text)).execute().data?.value
                ?: throw EmptyServerDataException("EditComment $contentId ${contentType.name}")
            sendCommentInteractor.onTextChanged("")
            comment["text"].toString()
        }
}
