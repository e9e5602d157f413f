package com.valvorix.common.common_ui.presentation.ui_model

/**
 * The tabs of the main screen's bottom bar; tabId is what a start position names.
 */
enum class BottomTabs(val tabId: Int) {
    MAIN(0),
    NEWS(1),
    SEARCH(2),
    POSTS(3),
    MATCHES(4),
    TEAM(5);

    fun route(): String = name.lowercase()

    companion object {
        fun fromRoute(route: String?): BottomTabs? = entries.find { it.route() == route }
    }
}
