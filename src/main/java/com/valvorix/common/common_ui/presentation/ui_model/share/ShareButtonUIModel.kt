/*
 * Feed item for a share button whose identity is only its id: equals and hashCode use shareId
 * alone, so two instances with the same id are equal, and toString prints that id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.share

import com.valvorix.common.common_models.domain.FeedItem

class ShareButtonUIModel(private val shareId: String) : FeedItem(shareId) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareButtonUIModel) return false

        if (shareId != other.shareId) return false

        return true
    }

    override fun hashCode(): Int {
        return shareId.hashCode()
    }

    override fun toString(): String {
        return "ShareButtonUIModel(id=$shareId)"
    }
}
