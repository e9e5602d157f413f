package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A blank row of offsetDp height between a list's rows.
 */
data class OffsetItem(val uniqueId: String, val offsetDp: Int) : FeedItem(uniqueId)
