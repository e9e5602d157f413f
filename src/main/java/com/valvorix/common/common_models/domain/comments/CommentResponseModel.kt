package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A reply; parent is the comment it answers.
 */
data class CommentResponseModel(
    override val id: String,
    override val userId: String,
    override val avatarUrl: String,
    override val userName: String,
    override val date: Long,
    override val text: String,
    override val isOwn: Boolean,
    val parent: CommentModel,
    val canEdit: Boolean = isOwn,
    val isDeleted: Boolean = false,
    val isLiked: Boolean = false,
    val voteRating: VoteRatingModel = VoteRatingModel(),
    val isVoting: Boolean = false,
    val isHighlighted: Boolean = false,
    val isHide: Boolean = false,
    val isLastReply: Boolean = false,
    val isLocalEditing: Boolean = false,
) : CommentModel(id)
