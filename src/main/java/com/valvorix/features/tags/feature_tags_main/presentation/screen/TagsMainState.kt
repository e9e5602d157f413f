/*
 * Snapshot that render draws in full: the header texts and URLs, the tab list, the selected tab
 * and the error flag.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_main.presentation.model.TabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTab

/**
 * isError is set when a load failed, so the screen offers to load again.
 */
data class TagsMainState(
    val title: String,
    val subtitle: String,
    val category: TagCategory?,
    val logoUrl: String,
    val imageUrl: String,
    val backgroundUrl: String,
    val tabs: List<TabUIModel>,
    val selectedTab: TagsTab?,
    val isLoading: Boolean,
    val isError: Boolean,
) {
    companion object {
        /**
         * Starts empty, with no tabs and a null selectedTab, which showTab treats as nothing to
         * show.
         */
        fun initial() = TagsMainState("", "", null, "", "", "", emptyList(), null, isLoading = false, isError = false)
    }
}
