package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.AdsModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The comments screen: the rows shown, paging, the comment being answered or edited and the
 * sending flag.
 */
data class CommentsState(
    val comments: List<FeedItem> = emptyList(),
    val commentsCount: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isLoaded: Boolean = false,
    val hasMore: Boolean = false,
    val nextCursor: String? = null,
    val objectInfo: String? = null,
    val title: String? = null,
    val error: Throwable? = null,
    val adsConfig: AdsConfig? = null,
    val adsModel: AdsModel? = null,
    val sortType: SortType = SortType.NEW,
    val replyComment: CommentModel? = null,
    val isSending: Boolean = false,
    val isEditing: Boolean = false,
    val editingCommentId: String = "",
)
