package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import kotlinx.coroutines.flow.Flow

/**
 * Votes on content and the results of votes made on other screens.
 */
interface VoteInteractor {
    /**
     * Results of votes on content of this type, except those sent with excludedFilter.
     */
    fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteResultNotification>

    /**
     * The ratings that votes give contentId, as they are made.
     */
    fun observe(contentId: String, contentType: ContentType, filter: String): Flow<VoteRatingModel>

    /**
     * Sends the vote; the result is the content's new rating.
     */
    suspend fun vote(id: String, contentType: ContentType, vote: VoteResult, rating: VoteRatingModel): OperationResult<VoteRatingModel>

    data class VoteResultNotification(val contentId: String, val result: VoteRating)
}
