package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.posts.PostVote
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
     * Casts the user's vote on a post or a comment and answers with its new rating, which
     * observeVotes' and observe's listeners get too.
     */
    suspend fun vote(id: String, contentType: ContentType, voteResult: VoteResult, voteRatingModel: VoteRatingModel): OperationResult<VoteRatingModel>

    /**
     * The new ratings of content of this type after each vote.
     */
    fun observeVotes(contentType: ContentType, selfNotificationsFilter: String): Flow<OperationResult<VoteNotification>>

    /**
     * The ratings that votes give contentId, as they are made.
     */
    fun observe(contentId: String, contentType: ContentType, filter: String): Flow<VoteRatingModel>

    data class VoteResultNotification(val contentId: String, val result: PostVote)

    data class VoteNotification(val contentId: String, val voteRating: VoteRatingModel)
}
