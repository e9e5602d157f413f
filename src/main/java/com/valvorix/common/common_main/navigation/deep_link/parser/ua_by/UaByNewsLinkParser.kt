/*
 * Opens the news list for links ending in "news" directly after a known sport id, passing that
 * sport id as newsId.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen
import com.valvorix.core.core_network.wrapper.Sports

class UaByNewsLinkParser {

  fun parseNews(segments: List<String>): AppLinkScreen? {
    if (!segments.contains("news")) return null

    // getOrNull keeps a single-segment list from failing at index -1; that case gives null.
    val sportId = segments.getOrNull(segments.lastIndex - 1)
    val validSportId = if (sportId != null && sportId in Sports.sportIds) sportId else null

    if (validSportId != null && segments.last() == "news") {
      return AppLinkScreen.NewsListScreen(newsId = validSportId)
    }
    return null
  }
}
