/*
 * Measures how far the first "blogs" segment is from the end. If "blogs" is last, the posts list
 * opens; one segment after it opens a blog, and two open post details.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen

class UaByBlogLinkParser {

  fun parseBlogs(segments: List<String>): AppLinkScreen? {
    if (!segments.contains("blogs")) return null

    return when (segments.lastIndex - segments.indexOf("blogs")) {
      0 -> AppLinkScreen.PostsListScreen()
      1 -> AppLinkScreen.BlogScreen(blogId = segments.last())
      2 -> AppLinkScreen.PostDetailsScreen(postId = segments.last())
      else -> null
    }
  }
}
