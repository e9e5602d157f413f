package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

/**
 * A match in a short row: both sides, and the score, the minute, a status or the start time.
 */
data class MatchShortTeaserItemUIModel(
    val matchId: String,
    val marginHorizontalDp: Int,
    val showScore: Boolean,
    val showPenalty: Boolean,
    val showLiveMinute: Boolean,
    val showStatus: Boolean,
    val showDate: Boolean,
    val status: String,
    val score: String,
    val liveMinute: String,
    val teamHomeName: String,
    val teamHomeNameSecond: String,
    val showTeamHomeNameSecond: Boolean,
    val teamAwayName: String,
    val teamAwayNameSecond: String,
    val showTeamAwayNameSecond: Boolean,
    val teamHomeLogo: String,
    val teamAwayLogo: String,
    val date: Long,
    val backgroundType: BackgroundType,
)

/**
 * Short rows drawn as one card.
 */
data class MatchShortTeaserCardUIModel(val matches: List<MatchShortTeaserItemUIModel>)

/**
 * Short rows shown one page each.
 */
data class MatchShortTeaserContainerUIModel(val matches: List<MatchShortTeaserItemUIModel>)
