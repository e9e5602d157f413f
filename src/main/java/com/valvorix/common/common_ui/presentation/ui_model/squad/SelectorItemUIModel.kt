/*
 * Selector entry whose FeedItem id is built from its title, so "Goals" gives
 * "selector_Goals_item_id" and equal titles share an id; toString returns the bare title.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

data class SelectorItemUIModel(
    private val selectorTitle: String,
    val payload: Any
) : FeedItem("selector_${selectorTitle}_item_id") {
    override fun toString() = selectorTitle
}
