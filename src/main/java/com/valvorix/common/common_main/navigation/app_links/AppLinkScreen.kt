/*
 * The closed set of destinations an incoming app link can resolve to. AppLinksHandlerImpl branches
 * on the concrete subtype. Six of them (MainScreen, NewsListScreen, PostsListScreen,
 * MatchesScreen, ClubMatchesScreen, ClubAppTeamScreen) open a bottom tab of the main screen. The
 * rest each carry the single id or URL their screen needs.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

sealed interface AppLinkScreen {
    class MainScreen(
        val tabId: String? = null
    ) : AppLinkScreen

    class NewsListScreen(val newsId: String? = null) : AppLinkScreen

    class PostsListScreen(val postId: String? = null) : AppLinkScreen

    /**
     * matchId is a Long here but a String in MatchScreen. date only reaches openMainTab; the
     * live-app MatchesLink keeps just live and matchId.
     */
    class MatchesScreen(
        val live: Boolean = false,
        val matchId: Long? = null,
        val date: Long? = null
    ) : AppLinkScreen

    class NewsDetailsScreen(val newsId: String) : AppLinkScreen

    class MatchScreen(val matchId: String) : AppLinkScreen

    class ProfileScreen(val profileId: String) : AppLinkScreen

    class BlogScreen(val blogId: String) : AppLinkScreen

    class PostDetailsScreen(val postId: String) : AppLinkScreen

    class TagScreen(val tagId: String) : AppLinkScreen

    class NewsTabScreen(val tagId: String) : AppLinkScreen

    class PostsTabScreen(val tagId: String) : AppLinkScreen

    class CalendarScreen(val tagId: String) : AppLinkScreen

    class CareerScreen(val tagId: String) : AppLinkScreen

    class StatisticsTabScreen(val tagId: String) : AppLinkScreen

    class SquadScreen(val tagId: String) : AppLinkScreen

    class TransfersTabScreen(val tagId: String) : AppLinkScreen

    class TableTabScreen(val tagId: String) : AppLinkScreen

    /**
     * On a clean launch the URL is opened and the navigator stack is then cleared.
     */
    class UrlScreen(val url: String) : AppLinkScreen

    class ClubMatchesScreen(val clubMatchesMode: ClubMatchesMode) : AppLinkScreen

    class ClubAppTeamScreen(val clubAppTeamTabType: ClubAppTeamTabType) : AppLinkScreen
}
