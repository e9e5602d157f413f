/*
 * A feed row that shows a section title; every instance hands the same fixed ITEM_ID to FeedItem.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model

import com.valvorix.common.common_models.domain.FeedItem

class ProfilePostHeaderUIModel(
    val title: String
) : FeedItem(ITEM_ID) {

    /**
     * Equality and hashCode look only at title, so two headers with the same text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePostHeaderUIModel) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "ProfilePostHeaderUIModel(title=$title)"
    }

    companion object {
        private const val ITEM_ID = "profile_post_header_item_id"
    }
}
