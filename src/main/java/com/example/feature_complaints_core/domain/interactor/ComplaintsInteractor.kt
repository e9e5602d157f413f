package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Sends the user's complaints about content.
 */
interface ComplaintsInteractor {
    suspend fun report(id: String, contentType: ContentType, reason: String): OperationResult<ComplaintStatus>

    /**
     * A complaint about an item (a comment) inside the content item contentId.
     */
    suspend fun sendComplaint(id: String, contentType: ContentType, contentId: String, parentType: ContentType, reason: String): OperationResult<ComplaintStatus>

    /**
     * A complaint with the content item it is in (contentId, parentType), or about a content item
     * itself when they are null.
     */
    suspend fun send(id: String, contentType: ContentType, contentId: String?, parentType: ContentType?, reason: String) =
        if (contentId != null && parentType != null) sendComplaint(id, contentType, contentId, parentType, reason) else report(id, contentType, reason)
}
