/*
 * Holds the toggle buttons of a squad switcher as one module-internal feed item with a constant
 * id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.ToggleButtonsUIModel

internal data class SquadButtonSwitcherUIModel(
    val buttons: List<ToggleButtonsUIModel>
) : FeedItem(id = "line_up_filters_item_id")
