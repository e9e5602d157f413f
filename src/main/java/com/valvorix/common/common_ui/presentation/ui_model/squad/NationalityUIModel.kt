/*
 * Feed item carrying a nationality's name and flag; the generated data class equality compares id,
 * name and flag together.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

data class NationalityUIModel(
    private val nationalityId: String,
    val name: String,
    val flag: String
): FeedItem(nationalityId) {
    override fun toString() = "NationalityUIModel(id=$nationalityId, name=$name, flag=$flag)"
}
