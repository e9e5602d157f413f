/*
 * Builds the app's comment model from CommentFields. The two possible results differ only in the
 * parent link.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.CommentFields

/**
 * A comment as the app shows it: a reply when it has a parent, a top-level comment otherwise.
 */
fun CommentFields.toCommentModel(parent: CommentModel?): CommentModel =
    if (parent == null) {
        CommentItem(
            id = id, userId = authorId, avatarUrl = authorAvatar, userName = authorName, date = date, text = text,
            isOwn = isOwn, voteRating = VoteRatingModel(rating),
        )
    } else {
        // parent is passed through unchanged, so a reply holds whatever parent chain it was given.
        // Both branches copy the same fields and wrap rating in VoteRatingModel.
        CommentResponseModel(
            id = id, userId = authorId, avatarUrl = authorAvatar, userName = authorName, date = date, text = text,
            isOwn = isOwn, parent = parent, voteRating = VoteRatingModel(rating),
        )
    }
