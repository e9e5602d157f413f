package com.valvorix.features.feature_vote_core.domain.interactor

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.VoteCommentMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Sends votes on comments and shares their new ratings between the screens that show them. No
 * screen of the app votes on posts yet, so no post results arrive.
 */
class VoteInteractorImpl(private val apolloClient: ApolloClient) : VoteInteractor {
    private val votes = MutableSharedFlow<Pair<ContentType, VoteInteractor.VoteNotification>>(extraBufferCapacity = 16)

    override fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteInteractor.VoteResultNotification> =
        emptyFlow()

    override suspend fun vote(id: String, contentType: ContentType, fromState: VoteResult, voteRatingModel: VoteRatingModel): OperationResult<VoteRatingModel> = try {
        val rating = apolloClient.mutation(VoteCommentMutation(id, fromState.name)).execute().data?.rating
            ?: throw EmptyServerDataException("VoteCommentMutation")
        votes.emit(contentType to VoteInteractor.VoteNotification(id, VoteRatingModel(rating)))
        OperationResult.ComplaintSuccess(VoteRatingModel(rating))
    } catch (e: Exception) {
        OperationResult.ComplaintFailure(e)
    }

    /**
     * vote() takes no filter, so a screen also hears its own votes; their rating is the one it
     * already shows.
     */
    override fun observeVotes(contentType: ContentType, selfNotificationsFilter: String): Flow<OperationResult<VoteInteractor.VoteNotification>> =
        votes.filter { it.first == contentType }.map { OperationResult.ComplaintSuccess(it.second) }
}
