/*
 * Holds the ready-to-show state of a full match row. Its texts are preformatted strings, and the
 * show flags decide which parts the row displays. backgroundType picks the rounded corners.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * A match row with both sides, the score, the start, the betting odds and the subscription bell.
 */
data class MatchTeaserUIModel(
    val matchId: String,
    val showDate: Boolean,
    val showBellIcon: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusSeparator: Boolean,
    val showBetting: Boolean,
    val isSubscribed: Boolean,
    val status: String,
    val scoreHome: String,
    val scoreAway: String,
    val penaltyScoreHome: String,
    val penaltyScoreAway: String,
    val date: String,
    val teamHomeName: String,
    val teamAwayName: String,
    val bettingHome: String,
    val bettingDraw: String,
    val bettingAway: String,
    val teamHomeLogo: String,
    val teamAwayLogo: String,
    val backgroundType: BackgroundMainType,
    val statusType: StatusType,
) {
    /**
     * The match's state as a fixed set of cases, kept beside the free-form status text.
     */
    enum class StatusType { LIVE, FINISHED, FUTURE, POSTPONED, CANCELED, ABANDONED }
}
