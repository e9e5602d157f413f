/*
 * Wraps a shared selector as the year drop-down feed item under one constant id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

data class YearDropDownSelectorUIModel(
    val selector: SelectorUIModel
) : FeedItem(id = "squad_year_drop_down_selector")
