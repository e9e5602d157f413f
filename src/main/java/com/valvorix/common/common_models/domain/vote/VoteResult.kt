package com.valvorix.common.common_models.domain.vote

/**
 * The vote a user casts.
 */
enum class VoteResult { LIKE, DISLIKE }
