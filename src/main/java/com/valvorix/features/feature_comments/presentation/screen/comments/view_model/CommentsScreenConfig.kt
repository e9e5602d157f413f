package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The content whose comments the screen shows, and the order it asks for first.
 */
data class CommentsScreenConfig(
    val contentId: String,
    val contentType: ContentType,
    val sortType: SortType = SortType.NEW,
)
