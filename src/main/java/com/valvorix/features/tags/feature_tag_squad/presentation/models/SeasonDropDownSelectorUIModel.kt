/*
 * Wraps a shared selector as a season drop-down feed item that is visible only inside its module.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

/**
 * Every instance gets the same constant feed id.
 */
internal data class SeasonDropDownSelectorUIModel(
    val selector: SelectorUIModel
) : FeedItem(id = "squad_seasons_drop_down_selector")
