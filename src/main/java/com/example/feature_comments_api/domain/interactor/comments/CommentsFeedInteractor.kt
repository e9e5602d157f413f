package com.example.feature_comments_api.domain.interactor.comments

import com.apollographql.apollo3.ApolloClient
import com.example.feature_comments_api.domain.model.CommentsResult
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CommentRepliesQuery
import com.valvorix.core.core_network.CommentsQuery
import com.valvorix.core.core_network.mapper.toCommentModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages of a content item's comments and the replies to each. The top-level comments it has
 * loaded or been given are kept, so that replies are shown with the comment they answer.
 */
class CommentsFeedInteractor(private val apolloClient: ApolloClient) {
    private val comments = ConcurrentHashMap<String, CommentModel>()

    /**
     * The first page: a comment with replies is followed by the button that loads them, and an
     * empty page holds the empty row.
     */
    fun getFirstPageFlow(contentId: String, contentType: ContentType, sortCommentsType: SortType): Flow<CommentsResult> =
        loadMore(contentId, contentType, sortCommentsType, cursor = null)

    fun loadMore(contentId: String, contentType: ContentType, sortCommentsType: SortType, cursor: String?): Flow<CommentsResult> = flow {
        emit(
            try {
                val page = apolloClient.query(CommentsQuery(contentId, contentType.name, sortCommentsType.name, cursor, PAGE_SIZE))
                    .execute().data?.comments ?: throw EmptyServerDataException("CommentsQuery")
                val items = page.items.flatMap { fields ->
                    val comment = fields.toCommentModel(null).also(::addToCache)
                    if (fields.repliesCount > 0) listOf(comment, ResponsesPaginationModel(comment.id)) else listOf(comment)
                }
                CommentsResult(
                    comments = if (items.isEmpty() && cursor == null) listOf(CommentsEmptyModel()) else items,
                    commentsCount = page.commentsCount,
                    hasMore = page.hasMore,
                    title = page.title,
                    nextCursor = page.nextCursor,
                )
            } catch (e: Exception) {
                // A later page that failed can be asked again from the same cursor.
                CommentsResult(error = e, hasMore = cursor != null, nextCursor = cursor)
            }
        )
    }

    /**
     * All replies to the comment repliesCommentId, which must have been loaded or given before.
     */
    fun loadMoreResponses(repliesCommentId: String, contentId: String, contentType: ContentType): Flow<CommentsResult> = flow {
        emit(
            try {
                val parent = comments[repliesCommentId] ?: throw IllegalStateException("comment $repliesCommentId not loaded")
                val replies = apolloClient.query(CommentRepliesQuery(repliesCommentId)).execute().data?.replies
                    ?: throw EmptyServerDataException("CommentRepliesQuery")
                CommentsResult(comments = replies.map { it.toCommentModel(parent) })
            } catch (e: Exception) {
                CommentsResult(error = e)
            }
        )
    }

    fun addToCache(comment: CommentModel) {
        comments[comment.id] = comment
    }

    fun setInitialComments(initial: List<CommentModel>) = initial.forEach(::addToCache)

    fun load(parentId: String, contentId: String, contentType: ContentType) = loadMoreResponses(parentId, contentId, contentType)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
