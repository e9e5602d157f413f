/*
 * Turns an incoming Intent into in-app navigation. handleDeepLink parses the link and passes the
 * resulting AppLinkScreen to routeScreen, which chooses by cleanLaunch. navigateCleanLaunch uses
 * the navigator's in-stack and overlay calls. navigateToScreen uses the root and category calls
 * for an app already running. Main-tab destinations go through handleWithCallback and
 * showMainScreenFromDeepLinkClearLaunch. If the main screen is live, they are handed to a listener
 * as AppLink objects instead of reopening the main screen. The Boolean result tells the caller
 * whether the link was taken.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.BlogScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.CalendarScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.CareerScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.ClubAppTeamScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.ClubMatchesScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MainScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MatchScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MatchesScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.NewsDetailsScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.NewsListScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.NewsTabScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.PostDetailsScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.PostsListScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.PostsTabScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.ProfileScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.SquadScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.StatisticsTabScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.TableTabScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.TagScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.TransfersTabScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.UrlScreen
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSport
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

class AppLinksHandlerImpl(
    private val appLinkParser: AppLinkParser,
    private val appNavigator: AppNavigator,
    private val dynamicLinksHost: String,
    private val appTypeHolder: AppTypeHolder
) : AppLinksHandler {

    override fun handleDeepLink(
        intent: Intent?,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (String?, Bundle) -> Unit,
        openMainTabsListenerWhenAppLive: (AppLink) -> Unit
    ): Boolean {
        // A missing intent or URI becomes an empty string, so the host check below needs no null
        // handling.
        val link = intent?.data?.toString().orEmpty()
        // This is a substring test on the whole link text, not a host comparison, so the host text
        // anywhere in the URI selects the dynamic-link path.
        return if (link.contains(dynamicLinksHost)) {
            // Routing happens inside the lambda, only when the parser supplies a screen, with the
            // same flags as the plain path.
            appLinkParser.parseDynamicLink(
                intent,
                activity,
                dynamicLinksCallback
            ) { screen ->
                routeScreen(
                    screen,
                    cleanLaunch,
                    currentScreenMainAndAppLive,
                    openMainTabsListenerWhenAppLive
                )
            }
            // True is returned for any link that matched the dynamic host, whether or not the
            // parser ever invokes the screen lambda.
            true
        } else {
            // A null screen means the intent was not recognized; false lets the caller handle it
            // some other way.
            val screen = appLinkParser.parseIntent(intent)
            return if (screen != null) {
                routeScreen(
                    screen,
                    cleanLaunch,
                    currentScreenMainAndAppLive,
                    openMainTabsListenerWhenAppLive
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * cleanLaunch selects the path. When it is true, currentScreenMainAndAppLive and the listener
     * are not used.
     */
    private fun routeScreen(
        screen: AppLinkScreen,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListener: (AppLink) -> Unit
    ) {
        if (cleanLaunch) {
            navigateCleanLaunch(screen)
        } else {
            navigateToScreen(screen, currentScreenMainAndAppLive, openMainTabsListener)
        }
    }

    private fun navigateCleanLaunch(screen: AppLinkScreen) {
        // These six types must stay in step with the when in
        // showMainScreenFromDeepLinkClearLaunch, which throws for any other type.
        if (screen is MatchesScreen ||
            screen is MainScreen ||
            screen is NewsListScreen ||
            screen is ClubMatchesScreen ||
            screen is ClubAppTeamScreen ||
            screen is PostsListScreen
        ) {
            showMainScreenFromDeepLinkClearLaunch(screen)
        } else if (screen is NewsDetailsScreen) {
            appNavigator.openContentInStack(screen.newsId)
        } else if (screen is PostDetailsScreen) {
            appNavigator.openPostOverlay(screen.postId)
        } else if (screen is MatchScreen) {
            appNavigator.openMatch(screen.matchId)
        } else if (screen is ProfileScreen) {
            appNavigator.openProfile(screen.profileId)
        } else if (screen is BlogScreen) {
            appNavigator.openBlogInStack(screen.blogId)
        } else if (screen is TagScreen) {
            // TagScreen opens the tag with a null tab key. The branches below pass a fixed
            // upper-case tab name for the same tagId.
            appNavigator.openTagInStack(screen.tagId, null)
        } else if (screen is NewsTabScreen) {
            appNavigator.openTagInStack(screen.tagId, "NEWS")
        } else if (screen is PostsTabScreen) {
            appNavigator.openTagInStack(screen.tagId, "POSTS")
        } else if (screen is StatisticsTabScreen) {
            appNavigator.openTagInStack(screen.tagId, "STATISTICS")
        } else if (screen is TableTabScreen) {
            appNavigator.openTagInStack(screen.tagId, "TABLE")
        } else if (screen is CalendarScreen) {
            appNavigator.openTagInStack(screen.tagId, "CALENDAR")
        } else if (screen is CareerScreen) {
            appNavigator.openTagInStack(screen.tagId, "CAREER")
        } else if (screen is TransfersTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "TRANSFERS")
        } else if (screen is SquadScreen) {
            appNavigator.openTagInStack(screen.tagId, "SQUAD")
        } else if (screen is UrlScreen) {
            // The URL is opened first and the stack is cleared after it, so no earlier screen
            // remains behind the URL.
            appNavigator.openUrl(screen.url)
            appNavigator.clearStack()
        }
    }

    /**
     * The same screen types as navigateCleanLaunch are handled here, but with navigator calls for
     * a running app. MatchScreen and UrlScreen use the same call on both paths; UrlScreen skips
     * the stack clear here.
     */
    private fun navigateToScreen(
        screen: AppLinkScreen,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListener: (AppLink) -> Unit
    ) {
        if (screen is MatchesScreen ||
            screen is MainScreen ||
            screen is NewsListScreen ||
            screen is ClubAppTeamScreen ||
            screen is PostsListScreen ||
            screen is ClubMatchesScreen
        ) {
            // Main-tab types never reach the navigator directly here. handleWithCallback decides
            // between the listener and a fresh main screen.
            handleWithCallback(screen, currentScreenMainAndAppLive, openMainTabsListener)
        } else if (screen is NewsDetailsScreen) {
            appNavigator.openNewsRoot(screen.newsId)
        } else if (screen is PostDetailsScreen) {
            appNavigator.openPostInfo(screen.postId)
        } else if (screen is MatchScreen) {
            appNavigator.openMatch(screen.matchId)
        } else if (screen is ProfileScreen) {
            appNavigator.openUserRoot(screen.profileId)
        } else if (screen is BlogScreen) {
            // The link carries only the blog id, so each of the six metadata arguments is null.
            appNavigator.openBlogWithMeta(screen.blogId, null, null, null, null, null, null)
        } else if (screen is TagScreen) {
            appNavigator.openTagCategory(screen.tagId, null)
        } else if (screen is NewsTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "NEWS")
        } else if (screen is PostsTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "POSTS")
        } else if (screen is StatisticsTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "STATISTICS")
        } else if (screen is TableTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "TABLE")
        } else if (screen is CalendarScreen) {
            appNavigator.openTagCategory(screen.tagId, "CALENDAR")
        } else if (screen is CareerScreen) {
            appNavigator.openTagCategory(screen.tagId, "CAREER")
        } else if (screen is TransfersTabScreen) {
            appNavigator.openTagCategory(screen.tagId, "TRANSFERS")
        } else if (screen is SquadScreen) {
            appNavigator.openTagCategory(screen.tagId, "SQUAD")
        } else if (screen is UrlScreen) {
            appNavigator.openUrl(screen.url)
        }
    }

    // With the main screen alive, the tab link goes to the listener; otherwise the main screen is opened anew.
    private fun handleWithCallback(
        screen: AppLinkScreen,
        currentScreenMainAndAppLive: Boolean,
        callback: (AppLink) -> Unit
    ) {
        // A link is built only when the main screen is live. For example, MainScreen(tabId = "x")
        // with the flag true gives MainTabLink("x".toSport()). With the flag false, the else
        // branch runs instead.
        val link: AppLink? = when {
            // date is not carried over; only live and matchId reach the listener.
            screen is MatchesScreen && currentScreenMainAndAppLive -> MatchesLink(screen.live, screen.matchId)

            screen is MainScreen && currentScreenMainAndAppLive -> MainTabLink(screen.tabId?.toSport())

            screen is NewsListScreen && currentScreenMainAndAppLive -> NewsListLink(screen.newsId?.toSport())

            screen is PostsListScreen && currentScreenMainAndAppLive -> PostsListLink(screen.postId?.toSport())

            screen is ClubMatchesScreen && currentScreenMainAndAppLive -> ClubMatchesLink(screen.clubMatchesMode)

            screen is ClubAppTeamScreen && currentScreenMainAndAppLive -> ClubAppTeamLink(screen.clubAppTeamTabType)

            else -> {
                // This else branch is reached for any screen when the app is not live. The type
                // check limits the fallback to the six main-tab types, keeping other screens away
                // from the throwing else in showMainScreenFromDeepLinkClearLaunch.
                if (screen is MatchesScreen || screen is MainScreen || screen is NewsListScreen || screen is PostsListScreen || screen is ClubMatchesScreen || screen is ClubAppTeamScreen) {
                    showMainScreenFromDeepLinkClearLaunch(screen)
                }
                // Null means the main screen has already been opened, so the callback below is
                // skipped.
                null
            }
        }
        // The callback runs only for the live-main-screen case, so the listener receives one of
        // the six AppLink types.
        if (link != null) {
            callback(link)
        }
    }

    /**
     * Opens the main screen on the bottom tab that matches the screen type, passing along that
     * type's parameters. It is shared by the clean-launch path and the not-live fallback.
     */
    private fun showMainScreenFromDeepLinkClearLaunch(screen: AppLinkScreen) {
        // Callers pass only the six main-tab types. Any other subtype reaches the else branch and
        // throws RuntimeException.
        when (screen) {
            is MatchesScreen -> appNavigator.openMainTab(
                tab = BottomTabs.MATCHES.route(),
                live = screen.live,
                matchId = screen.matchId,
                date = screen.date
            )

            is MainScreen -> appNavigator.openMainTab(
                tab = BottomTabs.MAIN.route(),
                id = screen.tabId
            )

            is NewsListScreen -> {
                // Club app groups have no separate news tab: they open the MAIN tab on
                // ClubFeedTabs.NEWS and do not use newsId. All other groups open the NEWS tab with
                // newsId.
                if (appTypeHolder.appTypeGroup() == AppTypeGroup.CLUB) {
                    appNavigator.openMainTab(
                        tab = BottomTabs.MAIN.route(),
                        clubTab = ClubFeedTabs.NEWS
                    )
                } else {
                    appNavigator.openMainTab(
                        tab = BottomTabs.NEWS.route(),
                        id = screen.newsId
                    )
                }
            }

            is PostsListScreen -> {
                // The same club split as for news: the club feed's POSTS sub-tab is used instead
                // of a POSTS bottom tab, and postId is dropped.
                if (appTypeHolder.appTypeGroup() == AppTypeGroup.CLUB) {
                    appNavigator.openMainTab(
                        tab = BottomTabs.MAIN.route(),
                        clubTab = ClubFeedTabs.POSTS
                    )
                } else {
                    appNavigator.openMainTab(
                        tab = BottomTabs.POSTS.route(),
                        id = screen.postId
                    )
                }
            }

            is ClubMatchesScreen -> appNavigator.openMainTab(
                tab = BottomTabs.MATCHES.route(),
                clubTab = screen.clubMatchesMode
            )

            is ClubAppTeamScreen -> appNavigator.openMainTab(
                tab = BottomTabs.TEAM.route(),
                clubTab = screen.clubAppTeamTabType
            )

            else -> throw RuntimeException("Unknown main screen type in showMainScreenFromDeepLinkClearLaunch")
        }
    }
}
