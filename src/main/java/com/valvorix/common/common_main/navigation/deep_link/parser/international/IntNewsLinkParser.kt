/*
 * Matches exactly three segments with "news" in the middle and opens news details for the id in
 * the last segment.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen

class IntNewsLinkParser {

  fun parseNews(segments: List<String>): AppLinkScreen? {
    if (segments.size == 3 && segments[1] == "news") {
      return AppLinkScreen.NewsDetailsScreen(newsId = segments.last())
    }
    return null
  }
}
