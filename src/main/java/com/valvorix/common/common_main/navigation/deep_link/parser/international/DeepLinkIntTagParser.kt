/*
 * Maps international tag links of three or four segments to screens. The second segment must be a
 * known tag sub folder and the third is the tag id. When that id equals the app's own tag from
 * appType, links go to the app's main, club team or club matches screens instead of a tag screen.
 * Other ids go to tag screens or tag tabs keyed by that id. Any other size or sub folder gives
 * null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkScreen
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class DeepLinkIntTagParser(private val appType: AppType) {

  fun parse(segments: List<String>): AppLinkScreen? {
    // Only sizes 3 and 4 are handled; any other length, including an empty list, returns null.
    return when (segments.size) {
      3 -> parseThreeSegments(segments)
      4 -> parseFourSegments(segments)
      else -> null
    }
  }

  private fun parseThreeSegments(segments: List<String>): AppLinkScreen? {
    val isTagSubFolder = isTagSubFolder(segments[1])
    return if (isTagSubFolder) {
      // Example: ["x", "clubs", "abc"] gives TagScreen("abc"), unless "abc" equals appType.tag,
      // which gives MainScreen.
      if (appType.tag == segments.last()) AppLinkScreen.MainScreen()
      else AppLinkScreen.TagScreen(segments.last())
    } else {
      null
    }
  }

  private fun parseFourSegments(segments: List<String>): AppLinkScreen? {
    val isTagSubFolder = isTagSubFolder(segments[1])
    if (isTagSubFolder) {
      val tagId = segments[2]
      // Four segments read as sub folder, tag id, then the tab name in the last segment.
      return if (appType.tag == tagId) {
        parseSingleTab(segments)
      } else {
        parseTab(segments, tagId)
      }
    } else {
      return null
    }
  }

  private fun parseTab(segments: List<String>, tagId: String): AppLinkScreen? {
    // Every tab here takes the tag id, so ["x", "persons", "p1", "fixtures"] gives
    // CalendarScreen("p1"). Unknown tab names give null.
    return when (segments.last()) {
      IntTagTabs.NEWS.value -> AppLinkScreen.NewsTabScreen(tagId)
      IntTagTabs.POSTS.value -> AppLinkScreen.PostsTabScreen(tagId)
      IntTagTabs.CAREER.value -> AppLinkScreen.CareerScreen(tagId)
      IntTagTabs.STATISTICS.value -> AppLinkScreen.StatisticsTabScreen(tagId)
      IntTagTabs.TABLE.value -> AppLinkScreen.TableTabScreen(tagId)
      IntTagTabs.CALENDAR.value -> AppLinkScreen.CalendarScreen(tagId)
      IntTagTabs.LINE_UP.value -> AppLinkScreen.SquadScreen(tagId)
      IntTagTabs.TRANSFERS.value -> AppLinkScreen.TransfersTabScreen(tagId)
      else -> null
    }
  }

  private fun parseSingleTab(segments: List<String>): AppLinkScreen? {
    // For the app's own tag, news and blogs both lead to the main screen, and tab names with no
    // case here give null.
    return when (segments.last()) {
      IntTagTabs.NEWS.value -> AppLinkScreen.MainScreen()
      IntTagTabs.POSTS.value -> AppLinkScreen.MainScreen()
      IntTagTabs.STATISTICS.value -> AppLinkScreen.ClubAppTeamScreen(clubAppTeamTabType = ClubAppTeamTabType.STATISTICS)
      IntTagTabs.TABLE.value -> AppLinkScreen.ClubMatchesScreen(clubMatchesMode = ClubMatchesMode.TABLE)
      IntTagTabs.CALENDAR.value -> AppLinkScreen.ClubMatchesScreen(clubMatchesMode = ClubMatchesMode.CALENDAR)
      IntTagTabs.LINE_UP.value -> AppLinkScreen.ClubAppTeamScreen(clubAppTeamTabType = ClubAppTeamTabType.LINE_UP)
      IntTagTabs.TRANSFERS.value -> AppLinkScreen.ClubAppTeamScreen(clubAppTeamTabType = ClubAppTeamTabType.TRANSFERS)
      else -> null
    }
  }

  private fun isTagSubFolder(subFolder: String): Boolean {
    return TagSubFolder.entries.any { it.value == subFolder }
  }

  /**
   * Path values differ from the constant names; for example, POSTS matches "blogs" and LINE_UP
   * matches "squad".
   */
  private enum class IntTagTabs(val value: String) {
    NEWS(value = "news"),
    CAREER(value = "career"),
    STATISTICS(value = "statistics"),
    POSTS(value = "blogs"),
    TABLE(value = "table"),
    CALENDAR(value = "fixtures"),
    LINE_UP(value = "squad"),
    TRANSFERS(value = "transfers")
  }
  private enum class TagSubFolder(val value: String) {
    PERSON("persons"),
    CLUB("clubs"),
    TOURNAMENT("league"),
    STADIUM("stadium"),
    OTHER("other");
  }
}
