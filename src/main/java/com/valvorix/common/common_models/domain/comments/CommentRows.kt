package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

/** The row above the comments. */
class CommentHeaderModel : FeedItem("comment_header_id")

/** The row shown when there are no comments. */
class CommentsEmptyModel : FeedItem("comments_empty_id")

/** The row shown while comments load. */
class CommentsLoaderModel : FeedItem("comments_loader_id")

/** The row shown while more replies to parentId load; the replies take its place. */
data class LoadMoreResponsesModel(val parentId: String) : FeedItem("load_more_responses_$parentId")

/** The button that loads more replies to parentId; the replies take its place. */
data class ResponsesPaginationModel(val parentId: String) : FeedItem("responses_pagination_$parentId")
