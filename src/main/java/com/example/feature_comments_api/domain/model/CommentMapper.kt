package com.example.feature_comments_api.domain.model

import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.adapter.JsonObject

/**
 * A comment as the server sends it (ContentOperation.COMMENT_FIELDS, date in seconds): a reply when
 * parent is given, else a top-level comment.
 */
fun JsonObject.toComment(parent: CommentModel?): CommentModel {
    val id = get("id").toString()
    val userId = get("userId").toString()
    val avatar = get("avatar")?.toString().orEmpty()
    val userName = get("userName")?.toString().orEmpty()
    val date = (get("date") as Number).toLong() * 1000
    val text = get("text")?.toString().orEmpty()
    val own = get("own") == true
    val deleted = get("deleted") == true
    val rating = VoteRatingModel((get("rating") as Number).toInt())
    return if (parent == null) {
        CommentItem(id, userId, avatar, userName, date, text, own, isDeleted = deleted, voteRating = rating)
    } else {
        CommentResponseModel(id, userId, avatar, userName, date, text, own, parent, isDeleted = deleted, voteRating = rating)
    }
}

fun JsonObject.repliesCount(): Int = (get("repliesCount") as Number?)?.toInt() ?: 0
