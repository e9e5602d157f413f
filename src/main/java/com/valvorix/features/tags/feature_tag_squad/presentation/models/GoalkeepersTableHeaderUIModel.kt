/*
 * Wraps a shared squad table header as a feed item, taking its feed id from that header.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel

data class GoalkeepersTableHeaderUIModel(
    val tableHeaderUIModel: SquadTableHeaderUIModel
) : FeedItem(id = tableHeaderUIModel.id)
