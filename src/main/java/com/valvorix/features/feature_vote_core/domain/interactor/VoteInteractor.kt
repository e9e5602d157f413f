package com.valvorix.features.feature_vote_core.domain.interactor

/**
 * Sends the user's votes on content.
 */
class VoteInteractor
