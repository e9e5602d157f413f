package com.valvorix.features.feature_vote_core.domain.interactor

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.ContentOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Sends votes to the server and tells every open screen the rating each vote gave. Screens that
 * list posts (blog) get no results yet.
 */
class VoteInteractorImpl(private val apolloClient: ApolloClient) : VoteInteractor {

    private val ratings = MutableSharedFlow<Triple<String, ContentType, VoteRatingModel>>(extraBufferCapacity = 16)

    override fun observeVoteResults(contentType: ContentType, excludedFilter: String): Flow<VoteInteractor.VoteResultNotification> =
        emptyFlow()

    /**
     * Every rating of contentId, the screen's own votes included (filter does not exclude them:
     * applying a rating twice changes nothing).
     */
    override fun observe(contentId: String, contentType: ContentType, filter: String): Flow<VoteRatingModel> =
        ratings.filter { it.first == contentId && it.second == contentType }.map { it.third }

    override suspend fun vote(id: String, contentType: ContentType, vote: VoteResult, rating: VoteRatingModel): OperationResult<VoteRatingModel> =
        try {
            val newRating = apolloClient.mutation(ContentOperation.vote(id, contentType.name, vote.name)).execute().data?.value
                ?: throw EmptyServerDataException("Vote $id")
            val model = VoteRatingModel(newRating)
            ratings.emit(Triple(id, contentType, model))
            OperationResult.ComplaintSuccess(model)
        } catch (e: Exception) {
            OperationResult.ComplaintFailure(e)
        }
}
