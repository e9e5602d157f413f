/*
 * Search field feed item with a title; every instance shares one constant feed id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

data class SearchFieldUIModel(
    val title: String
) : FeedItem(id = "stats_search_field_item_id")
