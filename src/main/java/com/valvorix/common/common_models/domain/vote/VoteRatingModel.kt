package com.valvorix.common.common_models.domain.vote

/**
 * A post's or comment's rating: the sum of its votes.
 */
data class VoteRatingModel(val value: Int = 0)
