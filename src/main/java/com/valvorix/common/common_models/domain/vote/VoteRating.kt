package com.valvorix.common.common_models.domain.vote

/**
 * A content item's rating after a vote.
 */
class VoteRating
