/*
 * Header row for one position in the squad table; its FeedItem id appends the position name, so
 * "Goalkeepers" gives "players_header_item_id Goalkeepers" and each position gets its own id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

data class SquadTableHeaderUIModel(
    val positionName: String,
    val items: List<StatItemUIModel>,
    val tableItemOrderType: TableItemOrderType
) : FeedItem("players_header_item_id ${positionName}")
