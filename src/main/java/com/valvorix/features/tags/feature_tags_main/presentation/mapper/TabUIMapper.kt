/*
 * Turns tabs into TabUIModel items with localized titles, keeping their order and any duplicates.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.mapper

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tags_main.presentation.model.TabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTab

class TabUIMapper(private val resourceManager: ResourceManager) {
    /**
     * The when has a branch for every TagsTab, so a new tab value will not compile until it gets a
     * title string. An empty list maps to an empty list.
     */
    fun map(tabs: List<TagsTab>) = tabs.map { tab ->
        val title = when (tab) {
            TagsTab.MAIN -> R.string.tags_tab_main
            TagsTab.TABLE -> R.string.tags_tab_table
            TagsTab.CALENDAR -> R.string.tags_tab_calendar
            TagsTab.SQUAD -> R.string.tags_tab_squad
            TagsTab.STATISTIC -> R.string.tags_tab_statistic
            TagsTab.CAREER -> R.string.tags_tab_career
            TagsTab.TRANSFERS -> R.string.tags_tab_transfers
        }
        TabUIModel(tab = tab, title = resourceManager.getString(title))
    }
}
