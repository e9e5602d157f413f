/*
 * Describes one staff member as a feed item, with every value except the nationalities held as a
 * ready-made string.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.NationalityUIModel

internal data class StaffUIModel(
    override val id: String,
    val name: String,
    val image: String,
    val role: String,
    val age: String,
    val jerseyNumber: String,
    val nationalities: List<NationalityUIModel>
) : FeedItem(id = id)
