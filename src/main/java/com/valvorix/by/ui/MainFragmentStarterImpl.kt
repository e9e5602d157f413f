/*
 * Turns a main-screen start request into a MainFragment. Only the deeplink is read; requestCode,
 * the reload flag and the comment arguments are ignored. A MainTabDeepLink's tab, live flag, date
 * and id choose the start tab and what opens.
 */
package com.valvorix.by.ui

import androidx.fragment.app.Fragment
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.domain.models.MainTabDeepLink
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/**
 * Creates this app's main screen, on the tab that a main-tab link names.
 */
class MainFragmentStarterImpl : MainFragmentStarter {
    override fun start(
        requestCode: Int?,
        isNeedToReloadPage: Boolean,
        commentId: Long?,
        commentText: String?,
        deeplink: Any?
    ): Fragment {
        // Any other deeplink type, or null, leaves link null, so every argument passed below
        // becomes null.
        val link = deeplink as? MainTabDeepLink
        return MainFragment.newInstance(
            startPositionId = BottomTabs.fromRoute(link?.tab)?.tabId,
            openLiveMatches = link?.live,
            openMatchesForDate = link?.date,
            sportId = link?.id
        )
    }
}
