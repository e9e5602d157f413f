package com.example.feature_complaints_core.domain.interactor

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ComplaintMutation

/**
 * Sends complaints to the server, which answers with the complaint's status.
 */
class ComplaintsInteractorImpl(private val apolloClient: ApolloClient) : ComplaintsInteractor {

    override suspend fun report(id: String, contentType: ContentType, reason: String): OperationResult<ComplaintStatus> = try {
        val status = apolloClient.mutation(ComplaintMutation(id, contentType.name, reason)).execute().data?.complaint?.status
            ?: throw EmptyServerDataException("ComplaintMutation")
        OperationResult.Success(ComplaintStatus.valueOf(status))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    // The server finds the item by its own id, so the content it belongs to is not sent.
    override suspend fun sendComplaint(id: String, contentType: ContentType, contentId: String, parentType: ContentType, reason: String) =
        report(id, contentType, reason)
}
