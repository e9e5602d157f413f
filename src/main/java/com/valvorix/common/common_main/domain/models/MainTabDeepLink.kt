package com.valvorix.common.common_main.domain.models

/**
 * What a link asks of the main screen: the tab to open (its route) and what that tab shows.
 */
data class MainTabDeepLink(
    val tab: String,
    val live: Boolean,
    val matchId: Long?,
    val date: Long?,
    val id: String?,
    val clubTab: Any?
)
