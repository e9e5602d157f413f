package com.valvorix.common.common_models.domain

/**
 * A sport filter chip. iconText holds the sport's id name, icon its display name.
 */
data class Sport(
    val iconText: String,
    val icon: String,
    val isSelected: Boolean,
) : FeedItem(iconText) {
    companion object {
        const val ALL = "ALL"

        fun allItem() = Sport(iconText = ALL, icon = "", isSelected = false)
    }
}
