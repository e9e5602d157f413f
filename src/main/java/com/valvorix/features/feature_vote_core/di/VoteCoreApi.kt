package com.valvorix.features.feature_vote_core.di

/**
 * Votes on posts and comments.
 */
interface VoteCoreApi {
    fun voteInteractor(): com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
}
