/*
 * Footer row of the squad table holding info items and the order type; every instance passes the
 * same fixed FeedItem id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

data class SquadTableFooterUIModel(
    val items: List<SquadInfoItem>,
    val tableItemOrderType: TableItemOrderType
) : FeedItem("players_footer_item_id")
