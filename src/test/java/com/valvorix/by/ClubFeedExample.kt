package com.valvorix.by

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.domain.models.MainTabDeepLink
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * The club feed example (README: `-Dclub=TAG`). This app is the flagman, so nothing in it opens the club
 * feed; a club app's MainFragmentStarter starts its main screen on the club feed's container for the club's
 * tag, on the tab that a main-tab link's clubTab names. This starter does that part, and [open] shows its
 * screen in the running app's main container, where the navigator puts a new main screen.
 */
class ClubFeedExample(private val clubTag: String) : MainFragmentStarter {
    override fun start(requestCode: Int?, isNeedToReloadPage: Boolean, commentId: Long?, commentText: String?, deeplink: Any?): Fragment =
        ClubFeedContainerFragment.newInstance(clubTag, (deeplink as? MainTabDeepLink)?.clubTab as? ClubFeedTabs)

    fun open(activity: FragmentActivity, clubTab: ClubFeedTabs? = null) {
        val link = MainTabDeepLink(BottomTabs.MAIN.route(), false, null, null, null, clubTab)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, start(null, false, null, null, link))
            .commitNow()
    }
}
