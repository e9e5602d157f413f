package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A row the UI mapper may add to a comment list; like CommentUiModel it is dropped before the
 * list is mapped again.
 */
open class CommentWithRepliesUiModel(id: String) : FeedItem(id)
