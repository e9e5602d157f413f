/*
 * Turns a deep link's host and path segments into an app screen by trying a fixed chain of parsers
 * and keeping the first non-null result. The profile parser runs for every host. The exact host
 * "valvorix.com" then gets the international tag, blog and news parsers, and any other host gets
 * the ua_by tag, blog, news and match parsers. Each parser looks only at the segment list, so the
 * order decides which screen wins when patterns overlap.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen
import com.valvorix.common.common_main.navigation.deep_link.parser.ProfileLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.IntNewsLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByBlogLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByMatchLinkParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.UaByNewsLinkParser

class DeepLinkRouter(
    private val uaByTagParser: DeepLinkUaByTagParser,
    private val uaByPostsParser: UaByBlogLinkParser,
    private val deepLinkIntTagParser: DeepLinkIntTagParser,
    private val deepLinkProfileParser: ProfileLinkParser,
    private val deepLinkIntBlogParser: IntBlogLinkParser,
    private val deepLinkIntNewsParser: IntNewsLinkParser,
    private val deepLinkUaByNewsParser: UaByNewsLinkParser,
    private val deepLinkUaByMatchParser: UaByMatchLinkParser,
) : DeepLinkResolver {

    /**
     * Returns null when no parser matches. For example, segments ["x", "profile", "42"] give
     * ProfileScreen("42") on any host, because the profile check runs before the host is compared.
     */
    override fun resolve(host: String, segments: List<String>): AppLinkScreen? {
        return deepLinkProfileParser.parseProfile(segments)
            ?: if (host == "valvorix.com") {
                deepLinkIntTagParser.parse(segments)
                    ?: deepLinkIntBlogParser.parseBlogs(segments)
                    ?: deepLinkIntNewsParser.parseNews(segments)
            } else {
                uaByTagParser.parse(segments)
                    ?: uaByPostsParser.parseBlogs(segments)
                    ?: deepLinkUaByNewsParser.parseNews(segments)
                    ?: deepLinkUaByMatchParser.parseMatch(segments)
            }
    }
}
