/*
 * Feed item grouping a titled list of selector entries; the data class equality also compares the
 * items list element by element.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

data class SelectorUIModel(
    private val selectorId: String,
    val title: String,
    val items: List<SelectorItemUIModel>
) : FeedItem(selectorId) {
    override fun toString() = "SelectorUIModel(id=$selectorId, title=$title, items=$items)"
}
