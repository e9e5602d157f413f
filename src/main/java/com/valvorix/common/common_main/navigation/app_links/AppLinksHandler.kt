package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink

/**
 * Opens the screen an incoming app link, deep link or dynamic link names.
 */
interface AppLinksHandler {
    fun handleDeepLink(
        intent: Intent?,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (String?, Bundle) -> Unit,
        openMainTabsListenerWhenAppLive: (AppLink) -> Unit
    ): Boolean
}
