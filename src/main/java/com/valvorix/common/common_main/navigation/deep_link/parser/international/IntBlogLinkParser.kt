/*
 * Matches exactly three segments with "blogs" in the middle and opens post details for the id in
 * the last segment.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen

class IntBlogLinkParser {

  fun parseBlogs(segments: List<String>): AppLinkScreen? {
    if (segments.size == 3 && segments[1] == "blogs") {
      return AppLinkScreen.PostDetailsScreen(postId = segments.last())
    }
    return null
  }
}
