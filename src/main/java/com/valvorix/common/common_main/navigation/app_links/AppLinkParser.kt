/*
 * Maps an incoming Android Intent or Firebase dynamic link to an AppLinkScreen destination by
 * looking at the URI host and path segments. parseIntent tries a betting-link shortcut first, then
 * either the AMP path rewrite or the plain route parser; all routes end in parseLink. parseLink
 * asks DeepLinkResolver first and only falls back to the hard-coded table in resolveRoute when
 * that returns null, defaulting to MainScreen. The sport-id and language sets are built lazily on
 * first use and shared by every call.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkResolver
import com.valvorix.common.common_models.domain.extensions.toUrlString
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

class AppLinkParser(
    private val deepLinkRouter: DeepLinkResolver,
) {

    /**
     * Computed on first access with no locking, so the parser expects calls from one thread.
     */
    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) { sportIdsInitializer() }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { languagesInitializer() }

    /**
     * Returns null only when the intent has no URI host, or when an AMP link has no path segment
     * list; every other input yields some screen.
     */
    fun parseIntent(intent: Intent?): AppLinkScreen? {
        val host = intent?.data?.host ?: return null
        // Checked before the AMP test, so a betting URL is matched whether or not it is also an
        // AMP link.
        parseBettingLink(intent)?.let { return it }
        return if (isAmpIntent(intent)) {
            resolveAmpLink(host = intent.data?.host.orEmpty(), segments = intent.data?.pathSegments ?: return null)
        } else {
            parseLink(host = host, segments = intent.data?.pathSegments.orEmpty())
        }
    }

    /**
     * Matches only when exactly three non-empty segments remain and the middle one is "betting",
     * e.g. /x/betting/bookmakers; the whole URI is then passed on as a URL screen.
     */
    private fun parseBettingLink(intent: Intent?): AppLinkScreen.UrlScreen? {
        val segments = intent?.data?.pathSegments.orEmpty().filter { it.isNotEmpty() }
        return if (segments.lastIndex == 2 && segments[1] == BETTING) {
            when (segments[2]) {
                BOOKMAKERS -> {
                    val url = intent?.data.toUrlString()
                    AppLinkScreen.UrlScreen(url = url)
                }
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * On the AMP cache host, the first three path segments are cache prefixes and are dropped.
     * Each "amp" segment becomes "valvorix" so the valvorix-based routes can match.
     */
    private fun resolveAmpLink(host: String, segments: List<String>): AppLinkScreen {
        // Skip the leading AMP cache segments
        val filtered = if (host == AMP_DOMAIN) {
            segments.drop(3)
        } else {
            segments
        }
        // Replaced segment by segment, so every "amp" in the remaining path is affected, not only
        // the first.
        val prepared = filtered.map { if (it == AMP) VALVORIX else it }
        val main = parseLink(host = host, segments = prepared)
        // Retry without the "valvorix" placeholder when nothing specific matched
        return if (main is AppLinkScreen.MainScreen) {
            val withoutValvorix = prepared.filter { it != VALVORIX }
            parseLink(host = host, segments = withoutValvorix)
        } else {
            main
        }
    }

    private fun parseLink(host: String, segments: List<String>): AppLinkScreen {
        // Server-driven routes take priority over the fixed table below.
        val dynamicRoute = deepLinkRouter.resolve(host, segments)
        if (dynamicRoute != null) return dynamicRoute
        // Padding guarantees indexes 0 to 5 exist, so the positional reads here and in
        // parseFootballMatch cannot go out of bounds.
        val path = segments.padSegments()
        return resolveRoute(path, path[0], path[1], path[2], path[3], path[4], path[5]) ?: AppLinkScreen.MainScreen()
    }

    private fun resolveRoute(
        segments: List<String>,
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
    ): AppLinkScreen? {
        // Branches are tested top to bottom and the first match wins, so moving one changes which
        // screen wins overlapping paths. The first group keys on the first segment; the second
        // group repeats most patterns shifted one segment right, for paths with an extra leading
        // segment. Example: ["football","match","live"] reaches the football-match branch and
        // gives MatchesScreen(live = true).
        return when {
            // Only this branch compares the first segment without lowercasing it; the later
            // language checks lowercase it first.
            languages.contains(first) &&
                sportIds.contains(second) &&
                third.isNotEmpty() && fourth.isEmpty() -> AppLinkScreen.NewsDetailsScreen(newsId = third)

            languages.contains(first.lowercase()) &&
                second == TAGS &&
                third.isNotEmpty() && fourth.isEmpty() -> AppLinkScreen.TagScreen(tagId = third)

            languages.contains(first.lowercase()) &&
                sportIds.contains(second) &&
                third.isEmpty() -> AppLinkScreen.MainScreen(tabId = second)

            languages.contains(first.lowercase()) &&
                second.isEmpty() -> AppLinkScreen.MainScreen()

            sportIds.contains(first) &&
                second.isEmpty() -> AppLinkScreen.MainScreen(tabId = first)

            sportIds.contains(first) &&
                second == NEWS -> AppLinkScreen.NewsListScreen(newsId = first)

            sportIds.contains(first) &&
                second == BLOGS &&
                third.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = third)

            sportIds.contains(first) &&
                second == BLOGS -> AppLinkScreen.PostsListScreen(postId = first)

            first == NEWS -> AppLinkScreen.NewsListScreen()

            first == VALVORIX &&
                second.isEmpty() -> AppLinkScreen.PostsListScreen()

            first == VALVORIX &&
                second == BLOGS &&
                fourth.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = fourth)

            first == VALVORIX &&
                second == BLOGS &&
                third.isNotEmpty() -> AppLinkScreen.BlogScreen(blogId = third)

            // Here segments[2] is the segment after "match".
            first == FOOTBALL && second == MATCH ->
                parseFootballMatch(segments)

            second == VALVORIX &&
                third == BLOGS &&
                fifth.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = fifth)

            sportIds.contains(first) &&
                second.isNotEmpty() &&
                third.isEmpty() -> AppLinkScreen.NewsDetailsScreen(newsId = second)

            // From here on, the first segment is taken as a tag id whenever the second names a
            // section.
            second == BLOGS -> AppLinkScreen.PostsTabScreen(tagId = first)

            second == POSTS -> AppLinkScreen.PostsTabScreen(tagId = first)

            second == CAREER -> AppLinkScreen.CareerScreen(tagId = first)

            second == STAT -> AppLinkScreen.StatisticsTabScreen(tagId = first)

            second == TEAM -> AppLinkScreen.SquadScreen(tagId = first)

            second == TABLE -> AppLinkScreen.TableTabScreen(tagId = first)

            second == TRANSFERS -> AppLinkScreen.TagScreen(tagId = first)

            second == CALENDAR -> AppLinkScreen.CalendarScreen(tagId = first)

            // A leading language code with "news" is excluded here and falls through to the
            // generic NewsListScreen branch further down.
            !languages.contains(first) &&
                second == NEWS -> AppLinkScreen.NewsTabScreen(tagId = first)

            first == PROFILE &&
                second.isNotEmpty() -> AppLinkScreen.ProfileScreen(profileId = second)

            // Any lone non-empty segment that nothing above matched becomes a tag, so the shifted
            // branches below only see paths with a second segment or an empty first one.
            first.isNotEmpty() &&
                second.isEmpty() -> AppLinkScreen.TagScreen(tagId = first)

            sportIds.contains(second) &&
                third.isEmpty() -> AppLinkScreen.MainScreen(tabId = second)

            sportIds.contains(second) &&
                third == NEWS -> AppLinkScreen.NewsListScreen(newsId = second)

            sportIds.contains(second) &&
                third == BLOGS &&
                fourth.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = fourth)

            first == BLOGS &&
                third.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = third)

            sportIds.contains(second) &&
                third == BLOGS -> AppLinkScreen.PostsListScreen(postId = second)

            second == NEWS -> AppLinkScreen.NewsListScreen()

            second == VALVORIX &&
                third.isEmpty() -> AppLinkScreen.PostsListScreen()

            second == VALVORIX &&
                third == BLOGS &&
                fifth.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = fifth)

            second == VALVORIX &&
                third == BLOGS &&
                fourth.isNotEmpty() -> AppLinkScreen.BlogScreen(blogId = fourth)

            // In this shifted form segments[2] is "match" itself, which parseFootballMatch has to
            // skip.
            second == FOOTBALL && third == MATCH ->
                parseFootballMatch(segments)

            third == VALVORIX &&
                fourth == BLOGS &&
                sixth.isNotEmpty() -> AppLinkScreen.PostDetailsScreen(postId = sixth)

            sportIds.contains(second) &&
                third.isNotEmpty() &&
                fourth.isEmpty() -> AppLinkScreen.NewsDetailsScreen(newsId = third)

            third == BLOGS -> AppLinkScreen.PostsTabScreen(tagId = second)

            third == POSTS -> AppLinkScreen.PostsTabScreen(tagId = second)

            third == CAREER -> AppLinkScreen.CareerScreen(tagId = second)

            third == STAT -> AppLinkScreen.StatisticsTabScreen(tagId = second)

            third == NEWS -> AppLinkScreen.NewsTabScreen(tagId = second)

            third == TEAM -> AppLinkScreen.SquadScreen(tagId = second)

            third == TABLE -> AppLinkScreen.TableTabScreen(tagId = second)

            third == TRANSFERS -> AppLinkScreen.TagScreen(tagId = second)

            third == CALENDAR -> AppLinkScreen.CalendarScreen(tagId = second)

            second == PROFILE &&
                third.isNotEmpty() -> AppLinkScreen.ProfileScreen(profileId = third)

            second.isNotEmpty() &&
                third.isEmpty() -> AppLinkScreen.TagScreen(tagId = second)

            else -> null
        }
    }

    private fun sportIdsInitializer(): Set<String> = Sports.sportIds.toSet()

    private fun languagesInitializer(): Set<String> = LanguageValue.entries.map { it.code }.toSet()

    /**
     * Copies the list and appends empty strings up to PATH_SIZE; longer lists come back unchanged.
     * Example: ["news"] becomes ["news","","","","",""].
     */
    private fun List<String>.padSegments(): List<String> {
        val list = ArrayList(this)
        var fillerCount = PATH_SIZE - size
        while (fillerCount > 0) {
            list.add("")
            fillerCount--
        }
        return list
    }

    private fun isAmpIntent(intent: Intent?): Boolean {
        val host = intent?.data?.host
        // Any path segment equal to "amp" is enough, even on other hosts.
        return host == AMP_DOMAIN || intent?.data?.pathSegments?.contains("amp") == true
    }

    /**
     * Both listeners are tied to the activity. dynamicLinksCallback runs only when link data
     * exists, and before the screen callback. openDynamicLinksScreenCallback runs once on success
     * or failure. With no data or on failure it gets the result of parsing an empty host and path.
     */
    fun parseDynamicLink(
        intent: Intent?,
        activity: Activity,
        dynamicLinksCallback: (deepLink: String?, extras: Bundle) -> Unit,
        openDynamicLinksScreenCallback: (AppLinkScreen) -> Unit,
    ) {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    dynamicLinksCallback((pendingDynamicLinkData.link)?.toString(), pendingDynamicLinkData.utmParameters)
                } else {
                    Logger.log(message = "Dynamic link pendingDynamicLinkData is null")
                }
                val host = pendingDynamicLinkData?.link?.host.orEmpty()
                val segments = pendingDynamicLinkData?.link?.pathSegments.orEmpty()
                openDynamicLinksScreenCallback(this.parseLink(host, segments))
            }.addOnFailureListener(activity) { exception ->
                Logger.logError(exception)
                openDynamicLinksScreenCallback(this.parseLink(host = "", segments = emptyList()))
            }
    }

    /**
     * Expects the padded list from parseLink, with "football","match" at index 0 and 1, or shifted
     * one to the right. A date in either slot wins over "live", and "live" wins over an id. An id
     * in the later slot is preferred, and the earlier slot is used as an id only when it is not
     * "match", which covers the shifted layout.
     */
    private fun parseFootballMatch(segments: List<String>): AppLinkScreen {
        val first = segments[2]
        val second = segments[3]
        return when {
            DateTimeUIUtils.isValidDate(first) -> AppLinkScreen.MatchesScreen(date = DateTimeUIUtils.parseDate(first))
            DateTimeUIUtils.isValidDate(second) -> AppLinkScreen.MatchesScreen(date = DateTimeUIUtils.parseDate(second))
            first == LIVE || second == LIVE -> AppLinkScreen.MatchesScreen(live = true)
            second.isNotEmpty() -> AppLinkScreen.MatchScreen(matchId = second)
            first.isNotEmpty() && first != MATCH -> AppLinkScreen.MatchScreen(matchId = first)
            else -> AppLinkScreen.MatchesScreen()
        }
    }

    companion object {
        /**
         * Host compared exactly, so only this host has its first three path segments dropped.
         */
        private const val AMP_DOMAIN = "by-valvorix-com.cdn.ampproject.org"
        private const val AMP = "amp"
        private const val BETTING = "betting"
        private const val BOOKMAKERS = "bookmakers"
        private const val VALVORIX = "valvorix"
        private const val TAGS = "tags"
        private const val NEWS = "news"
        private const val BLOGS = "blogs"
        private const val POSTS = "posts"
        private const val FOOTBALL = "football"
        private const val MATCH = "match"
        private const val LIVE = "live"
        private const val CAREER = "career"
        private const val STAT = "stat"
        private const val TEAM = "team"
        private const val TABLE = "table"
        private const val TRANSFERS = "transfers"
        private const val CALENDAR = "calendar"
        private const val PROFILE = "profile"
        /**
         * Must match the six positional parameters of resolveRoute and the indexes read in
         * parseFootballMatch.
         */
        private const val PATH_SIZE = 6
    }
}
