package com.valvorix.common.common_delegates.presentation.adapter

import com.valvorix.common.common_delegates.databinding.CommentsLayoutBinding

/**
 * The vote block of a comment row: its rating, and its like and dislike buttons, which take a
 * vote only while canVote.
 */
object VoteRatingHelper {

    fun updateVoteRating(canVote: Boolean, binding: CommentsLayoutBinding, rating: String) {
        binding.tvRating.text = rating
        binding.ivLike.isEnabled = canVote
        binding.ivDislike.isEnabled = canVote
    }

    /**
     * onVote gets true for a like, false for a dislike.
     */
    fun setVoteListeners(binding: CommentsLayoutBinding, onVote: (Boolean) -> Unit) {
        binding.ivLike.setOnClickListener { onVote(true) }
        binding.ivDislike.setOnClickListener { onVote(false) }
    }
}
