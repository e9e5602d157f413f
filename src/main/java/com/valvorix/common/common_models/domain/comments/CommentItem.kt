/*
 * A top-level comment row. canEdit defaults to isOwn, so the user's own comments are editable
 * unless set otherwise; deleted, liked and voting default to false, and voteRating to a default
 * VoteRatingModel.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRatingModel

data class CommentItem(
    override val id: String,
    override val userId: String,
    override val avatarUrl: String,
    override val userName: String,
    override val date: Long,
    override val text: String,
    override val isOwn: Boolean,
    val canEdit: Boolean = isOwn,
    val isDeleted: Boolean = false,
    val isLiked: Boolean = false,
    val voteRating: VoteRatingModel = VoteRatingModel(),
    val isVoting: Boolean = false,
) : CommentModel(id)
