/*
 * Wraps one shared squad table row as a feed item, taking its feed id from that row.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel

data class GoalkeepersTableUIModel(
    val tableUIModel: SquadTableItemUIModel
) : FeedItem(id = tableUIModel.id)
