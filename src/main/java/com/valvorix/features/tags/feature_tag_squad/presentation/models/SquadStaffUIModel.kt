/*
 * Groups the staff entries into one module-internal feed item with a constant id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

internal data class SquadStaffUIModel(
    val staff: List<StaffUIModel>
) : FeedItem(id = "line_up_staff_item_id")
