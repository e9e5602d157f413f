package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Shares the results of votes between the screens that show the same content.
 */
class VoteInteractorImpl : VoteInteractor {
    private val results = MutableSharedFlow<VoteResult>(extraBufferCapacity = 16)

    override fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteInteractor.VoteResultNotification> =
        results.filter { it.contentType == contentType && it.filter != excludedFilter }.map { it.notification }

    private class VoteResult(val contentType: ContentType, val filter: String, val notification: VoteInteractor.VoteResultNotification)
}
