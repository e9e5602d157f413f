package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink

/**
 * Handed to the main-tabs listener when a NewsListScreen link arrives while the main screen is live.
 */
class NewsListLink(
    val sportId: String?
) : AppLink
