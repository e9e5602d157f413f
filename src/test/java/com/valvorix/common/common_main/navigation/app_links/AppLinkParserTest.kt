/*
 * Checks that AppLinkParser, built over a DeepLinkRouter with the listed link parsers, turns a
 * link into the expected AppLinkScreen. Each link goes through parse as the data of a VIEW intent,
 * and both the expected and the actual screen are reduced to text by shown before they are
 * compared. shown reads every declared field except INSTANCE through reflection, so object screens
 * come down to their class name and an empty list, and a null result becomes "null". Robolectric
 * supplies the Android Intent and Uri classes the parser reads.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.BlogScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.CalendarScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MainScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MatchScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.MatchesScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.NewsDetailsScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.NewsListScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.PostDetailsScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.PostsListScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.ProfileScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.TagScreen
import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen.UrlScreen
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkRouter
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntNewsLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByMatchLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByNewsLinkParser
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLinkParserTest {
    private val parser = AppLinkParser(
        DeepLinkRouter(
            DeepLinkUaByTagParser(), UaByBlogLinkParser(), DeepLinkIntTagParser(AppType.BY), ProfileLinkParser(),
            IntBlogLinkParser(), IntNewsLinkParser(), UaByNewsLinkParser(), UaByMatchLinkParser()
        )
    )

    /**
     * Wraps the link as the data URI of an ACTION_VIEW intent, the form parseIntent takes, so each
     * case exercises the same path as a real intent.
     */
    private fun parse(link: String) = parser.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /** The screen's class and the values it carries, so that two screens compare by what they open. */
    private fun AppLinkScreen?.shown(): String = this?.let { screen ->
        screen.javaClass.simpleName + screen.javaClass.declaredFields.filter { it.name != "INSTANCE" }
            .map { field -> field.isAccessible = true; field.get(screen) }
    }.toString()

    /**
     * Every link maps to the screen it must give, and the link is passed as the assertion message,
     * so a failing case names itself.
     */
    @Test
    fun `the per-host rules, the route table, betting and AMP links each give their screen`() {
        // Site-relative links all share this host, which the per-host rules match, while the bare
        // valvorix.com links go through the route table.
        val site = "https://by.valvorix.com"
        // The match path picks its screen by its last segment: "live" sets the live flag,
        // "2024-05-01" becomes the date parsed by DateTimeUIUtils, and "999" becomes
        // MatchScreen("999"). The betting link yields a UrlScreen carrying the whole link, and the
        // AMP link gives the same BlogScreen("t") as the blog path it carries.
        mapOf(
            "https://valvorix.com/en/news/123" to NewsDetailsScreen("123"),
            "https://valvorix.com/en/clubs/abc/fixtures" to CalendarScreen("abc"),
            "https://valvorix.com/en/profile/77" to ProfileScreen("77"),
            "$site/football/club/abc" to TagScreen("abc"),
            "$site/football/blogs" to PostsListScreen(),
            "$site/football/blogs/t" to BlogScreen("t"),
            "$site/football/blogs/t/p" to PostDetailsScreen("p"),
            "$site/football/news" to NewsListScreen("football"),
            "$site/football/match" to MatchesScreen(),
            "$site/football/match/live" to MatchesScreen(live = true),
            "$site/football/match/2024-05-01" to MatchesScreen(date = DateTimeUIUtils.parseDate("2024-05-01")),
            "$site/football/match/999" to MatchScreen("999"),
            "https://valvorix.com/en/betting/bookmakers" to UrlScreen("https://valvorix.com/en/betting/bookmakers"),
            "https://by-valvorix-com.cdn.ampproject.org/c/s/by.valvorix.com/amp/blogs/t" to BlogScreen("t"),
            "$site/" to MainScreen(),
        ).forEach { (link, screen) -> assertEquals(link, screen.shown(), parse(link).shown()) }
        // A URI with nothing after its scheme must give null, not a default screen such as
        // MainScreen.
        assertNull(parser.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("valvorix:"))))
    }
}
