/*
 * Opens the matches screen only for links that end in "match" directly after a known sport id.
 * Anything else, including a one-segment list, gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen
import com.valvorix.core.core_network.wrapper.Sports

class UaByMatchLinkParser {

  fun parseMatch(segments: List<String>): AppLinkScreen? {
    if (!segments.contains("match")) return null

    val sportId = segments.getOrNull(segments.lastIndex - 1)
    if (sportId != null && sportId in Sports.sportIds && segments.last() == "match") {
      return AppLinkScreen.MatchesScreen()
    }
    return null
  }
}
