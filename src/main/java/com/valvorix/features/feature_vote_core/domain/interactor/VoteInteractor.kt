package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.posts.PostVote
import kotlinx.coroutines.flow.Flow

/**
 * Votes on content and the results of votes made on other screens.
 */
interface VoteInteractor {
    /**
     * Results of votes on content of this type, except those sent with excludedFilter.
     */
    fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteResultNotification>

    data class VoteResultNotification(val contentId: String, val result: PostVote)
}
