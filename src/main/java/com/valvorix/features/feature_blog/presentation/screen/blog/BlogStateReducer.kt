/*
 * Pure state transitions for the blog screen: each function takes a BlogScreenState and returns a
 * changed copy. A first load calls startLoading, which shows a single loader item, and then
 * applyInitialPage, which replaces that item with the header and the posts. Paging calls
 * showLoadMore, which appends a LoadMoreModel placeholder, and then appendPosts, which drops it
 * and adds the new page. Vote and comment updates replace one post with a modified copy at the
 * same index.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogPageResult
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostVote

class BlogStateReducer {

    fun startLoading(
        state: BlogScreenState,
        containerId: String?,
        logoUrl: String?,
        blogName: String?,
        uri: String?,
        description: String?
    ): BlogScreenState {
        // An existing header model is kept; otherwise one is built from the arguments, or the
        // value stays null if they are incomplete.
        val blogInfoModel = createBlogInfo(
            id = containerId,
            logoUrl = logoUrl,
            blogName = blogName,
            uri = uri,
            description = description,
            blogInfo = state.blogInfoModel
        )
        // The whole list becomes one loader item, so earlier posts are hidden during a reload, and
        // refresh stays disabled until the page arrives.
        return state.copy(
            loading = true,
            refreshEnabled = false,
            error = null,
            data = listOf(LoaderItem()),
            blogInfoModel = blogInfoModel
        )
    }

    fun applyInitialPage(
        state: BlogScreenState,
        pageResult: BlogPageResult
    ): BlogScreenState {
        val hasMore = pageResult.hasMore
        val refreshEnabled = pageResult.error == null
        val error = pageResult.error
        // A header already in state takes priority over the one in the page result.
        val blogInfoModel = state.blogInfoModel ?: pageResult.blogInfoModel
        val blogData: MutableList<FeedItem> = mutableListOf()
        // When a header is present it always comes first, and an empty page yields an EmptyItem.
        // For example, no header and no posts gives [EmptyItem]; a header and three posts gives
        // [header, p1, p2, p3]; a header and no posts gives [header, EmptyItem].
        if (blogInfoModel == null && pageResult.items.isEmpty()) {
            blogData.add(EmptyItem())
        } else {
            if (blogInfoModel != null) {
                blogData.add(blogInfoModel)
            }
            if (pageResult.items.isEmpty()) {
                blogData.add(EmptyItem())
            } else {
                blogData.addAll(pageResult.items)
            }
        }
        return state.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = refreshEnabled,
            error = error,
            data = blogData,
            blogInfoModel = blogInfoModel
        )
    }

    fun showLoadMore(state: BlogScreenState): BlogScreenState {
        return state.copy(
            loading = true,
            refreshEnabled = false,
            error = null,
            data = state.data + LoadMoreModel()
        )
    }

    fun appendPosts(
        state: BlogScreenState,
        pageResult: BlogPageResult
    ): BlogScreenState {
        val hasMore = pageResult.hasMore
        val error = pageResult.error
        val blogData: MutableList<FeedItem> = state.data.toMutableList()
        // Drops the last element, which must be the LoadMoreModel placeholder added by
        // showLoadMore, so the two calls have to be paired.
        blogData.removeAt(blogData.lastIndex)
        blogData.addAll(pageResult.items)
        // Unlike applyInitialPage, refresh is re-enabled here even when the page carries an error.
        return state.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = true,
            error = error,
            data = blogData
        )
    }

    fun applyVoteResult(
        state: BlogScreenState,
        voteRatingResult: OperationResult<PostVote>,
        postId: String
    ): BlogScreenState {
        // Both branches remove postId from voteProgressSet, which ends the post's in-progress
        // state; only Success changes the list.
        return when (voteRatingResult) {
            is OperationResult.Success -> {
                val newData: MutableList<FeedItem> = state.data.toMutableList()
                // Replaces the first post with this id by a copy that carries the new vote, at the
                // same index so the list order is kept; if no post matches, the list stays the
                // same.
                newData
                    .indexOfFirst { (it is PostFeedModel) && it.id == postId }
                    .takeIf { it != -1 }
                    ?.let { index ->
                        newData.removeAt(index)
                            .let { it as PostFeedModel }
                            .let { postItem ->
                                newData.add(
                                    index = index,
                                    element = postItem.copy(
                                        vote = voteRatingResult.data
                                    )
                                )
                            }
                    }
                val newVoteProgressSet: MutableSet<String> = state.voteProgressSet.toMutableSet()
                newVoteProgressSet.remove(postId)
                state.copy(
                    voteProgressSet = newVoteProgressSet,
                    data = newData
                )
            }

            is OperationResult.Failure -> {
                val newVoteProgressSet: MutableSet<String> = state.voteProgressSet.toMutableSet()
                newVoteProgressSet.remove(postId)
                // On failure the posts keep their old vote, and the error is exposed in state.
                state.copy(
                    error = voteRatingResult.throwable,
                    voteProgressSet = newVoteProgressSet
                )
            }
        }
    }

    // Increments the comments counter of the last post with the given id
    fun incrementCommentsCount(state: BlogScreenState, postId: String): BlogScreenState {
        val newData: MutableList<FeedItem> = state.data.toMutableList()
        val commentPostIndex: Int = newData.indexOfLast { (it is PostFeedModel) && it.id == postId }
        if (commentPostIndex != -1) {
            val commentPost: PostFeedModel = newData.removeAt(commentPostIndex) as PostFeedModel
            // The count is stored as a string, and a value that does not parse counts as 0. For
            // example, "12" becomes "13" and "" becomes "1".
            newData.add(
                index = commentPostIndex,
                element = commentPost.copy(
                    commentsCount = ((commentPost.commentsCount.toIntOrNull() ?: 0) + 1).toString()
                )
            )
        }
        return state.copy(
            data = newData
        )
    }

    /**
     * Builds a header only when id, blogName and uri are all non-null and non-empty, with a
     * missing logoUrl or description becoming an empty string. An existing model is returned as it
     * is, so later arguments never overwrite it.
     */
    private fun createBlogInfo(
        id: String?,
        logoUrl: String?,
        blogName: String?,
        uri: String?,
        description: String?,
        blogInfo: BlogInfoModel?
    ): BlogInfoModel? =
        if (blogInfo != null) {
            blogInfo
        } else if (!id.isNullOrEmpty() && !blogName.isNullOrEmpty() && !uri.isNullOrEmpty()) {
            BlogInfoModel(
                id = id,
                uri = uri,
                logoUrl = logoUrl ?: "",
                description = description ?: "",
                name = blogName
            )
        } else {
            null
        }
}
