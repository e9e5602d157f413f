/*
 * Matches exactly three segments whose middle one is "profile" and opens the profile whose id is
 * the last segment.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen

class ProfileLinkParser {

  fun parseProfile(segments: List<String>): AppLinkScreen? {
    if (segments.size == 3 && segments[1] == "profile") {
      return AppLinkScreen.ProfileScreen(profileId = segments.last())
    }
    return null
  }
}
