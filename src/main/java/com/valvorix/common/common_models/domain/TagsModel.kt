package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.tags.TagButton

/**
 * A row of switch buttons in a list.
 */
data class TagsModel(override val id: String, val buttons: List<TagButton>, val showSeparator: Boolean) : FeedItem(id)
