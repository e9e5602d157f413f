package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The results of votes made on other screens. No screen of the app votes yet, so none arrive.
 */
class VoteInteractorImpl : VoteInteractor {

    override fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteInteractor.VoteResultNotification> =
        emptyFlow()
}
