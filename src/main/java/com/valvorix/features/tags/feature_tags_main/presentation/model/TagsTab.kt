package com.valvorix.features.tags.feature_tags_main.presentation.model

/**
 * The tabs a tag screen can have; the server names them the same way.
 */
enum class TagsTab { MAIN, TABLE, CALENDAR, SQUAD, STATISTIC, CAREER, TRANSFERS }

data class TabUIModel(val tab: TagsTab, val title: String)
