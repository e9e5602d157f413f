/*
 * Recognises ua_by tag links whose last three segments are a known sport id, a tag sub folder and
 * the tag id, and opens a TagScreen for that id.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

class DeepLinkUaByTagParser {

  /**
   * The sport ids are turned into a set once, on first use; NONE mode means this first access is
   * not synchronised across threads.
   */
  private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds.toSet() }

  // Expects .../<sport id>/<tag sub folder>/<tag id>
  fun parse(segments: List<String>): AppLinkScreen? {
    // With four segments the first one is not checked, so ["a", "s", "club", "c1"] gives
    // TagScreen("c1") when "s" is a sport id.
    return if (segments.size in 3..4) {
      val isTagSubFolder = isTagSubFolder(segments[segments.lastIndex - 1])
      if (isTagSubFolder && isSportId(segments[segments.lastIndex - 2])) {
        AppLinkScreen.TagScreen(segments.last())
      } else {
        return null
      }
    } else {
      null
    }
  }

  private fun isSportId(id: String): Boolean {
    return sportIds.contains(id)
  }

  private fun isTagSubFolder(subFolder: String): Boolean {
    return TagSubFolder.entries.any { it.value == subFolder }
  }

  private enum class TagSubFolder(val value: String) {
    PERSON("person"),
    CLUB("club"),
    TEAM("team"),
    TOURNAMENT("tournament"),
    STADIUM("stadium"),
    ORGANIZATION("organization"),
    GAME("game"),
    OTHER("other");
  }
}
