package com.valvorix.features.feature_vote_core.domain.interactor

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.ContentOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Sends votes on posts and comments and shares their new ratings between the screens that show
 * them.
 */
class VoteInteractorImpl(private val apolloClient: ApolloClient) : VoteInteractor {
    private val votes = MutableSharedFlow<Pair<ContentType, VoteInteractor.VoteNotification>>(extraBufferCapacity = 16)

    /**
     * vote() takes no filter, so excludedFilter excludes nothing. The rows show likes less
     * dislikes, so the new rating stands as likes.
     */
    override fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteInteractor.VoteResultNotification> =
        votes.filter { it.first == contentType }
            .map { VoteInteractor.VoteResultNotification(it.second.contentId, PostVote(it.second.voteRating.value, 0, null)) }

    override suspend fun vote(id: String, contentType: ContentType, voteResult: VoteResult, voteRatingModel: VoteRatingModel): OperationResult<VoteRatingModel> = try {
        val rating = apolloClient.mutation(ContentOperation.vote(id, contentType.name, voteResult.name)).execute().data?.value
            ?: throw EmptyServerDataException("Vote $id")
        votes.emit(contentType to VoteInteractor.VoteNotification(id, VoteRatingModel(rating)))
        OperationResult.Success(VoteRatingModel(rating))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * vote() takes no filter, so a screen also hears its own votes; their rating is the one it
     * already shows.
     */
    override fun observeVotes(contentType: ContentType, selfNotificationsFilter: String): Flow<OperationResult<VoteInteractor.VoteNotification>> =
        votes.filter { it.first == contentType }.map { OperationResult.Success(it.second) }

    /**
     * Every rating of contentId, the screen's own votes included (applying a rating twice changes
     * nothing).
     */
    override fun observe(contentId: String, contentType: ContentType, filter: String): Flow<VoteRatingModel> =
        votes.filter { it.first == contentType && it.second.contentId == contentId }.map { it.second.voteRating }
}
