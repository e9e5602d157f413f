package com.valvorix.common.common_models.domain.comments

/**
 * One page of a discussion's replies, as the server gave it.
 */
data class CommentsData(val comments: List<CommentModel>, val pagination: CommentsPagination)

data class CommentsPagination(val page: Int, val pageSize: Int, val hasMore: Boolean = false)

/**
 * What a page of comments is asked with.
 */
data class CommentsPayload(val pagination: CommentsPagination, val sort: SortType)
