/*
 * Turns network tournaments into the teaser models that the matches tab's adapter draws. Live
 * matches become short teasers, either all together in one container or grouped per tournament
 * into cards, with backgrounds set by each match's place in its tournament. The day's matches
 * become full teasers whose status, bell and subscription state come from the match's status text
 * and the set of subscribed ids. Every method returns new lists, and the mapper keeps no state
 * besides the context it uses for strings and dates.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.content.Context
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel.StatusType
import com.valvorix.core.core_network.models.MatchTeaser
import com.valvorix.core.core_network.models.match_center.MatchCenterTournament

/**
 * The matches tab's rows: live matches as a pager or as one card per tournament, and each
 * tournament's matches of the day as rows drawn as one block.
 */
class MatchCenterItemsMapper(private val context: Context) {

    /** Null when nothing is live. */
    fun liveContainer(lives: List<MatchCenterTournament>): MatchShortTeaserContainerUIModel? =
        lives.flatMap { it.matches }.takeIf { it.isNotEmpty() }
            ?.let { matches -> MatchShortTeaserContainerUIModel(matches.map { shortTeaser(it, PAGE_MARGIN_DP, BackgroundType.SINGLE) }) }

    /**
     * Makes one card per tournament, in the order given. Its short teasers get no margin and
     * backgrounds joined by position, so three matches give FIRST, MIDDLE and LAST.
     */
    fun liveCards(lives: List<MatchCenterTournament>): List<MatchShortTeaserCardUIModel> = lives.map { tournament ->
        MatchShortTeaserCardUIModel(tournament.matches.mapIndexed { index, match ->
            shortTeaser(match, 0, backgroundType(index, tournament.matches.size))
        })
    }

    /**
     * Flattens all tournaments into one list. Backgrounds restart for each tournament so that its
     * matches draw as one rounded block, and a match counts as subscribed when its id is in
     * subscribed.
     */
    fun teasers(tournaments: List<MatchCenterTournament>, subscribed: Set<String>): List<MatchTeaserUIModel> =
        tournaments.flatMap { tournament ->
            tournament.matches.mapIndexed { index, match -> teaser(match, mainBackgroundType(index, tournament.matches.size), match.matchId in subscribed) }
        }

    /**
     * Short teasers always show the live status and a score with 0 for a missing side, so 1 and
     * null give "1 : 0". Within this mapper they are built only from live lists.
     */
    private fun shortTeaser(match: MatchTeaser, marginDp: Int, background: BackgroundType) = MatchShortTeaserItemUIModel(
        matchId = match.matchId,
        marginHorizontalDp = marginDp,
        showScore = true,
        showPenalty = false,
        showLiveMinute = false,
        showStatus = true,
        showDate = false,
        status = context.getString(R.string.live),
        score = "${match.homeScore ?: 0} : ${match.awayScore ?: 0}",
        liveMinute = "",
        teamHomeName = match.homeTeam,
        teamHomeNameSecond = "",
        showTeamHomeNameSecond = false,
        teamAwayName = match.awayTeam,
        teamAwayNameSecond = "",
        showTeamAwayNameSecond = false,
        teamHomeLogo = "",
        teamAwayLogo = "",
        date = match.startTime,
        backgroundType = background,
    )

    private fun teaser(match: MatchTeaser, background: BackgroundMainType, subscribed: Boolean): MatchTeaserUIModel {
        // The bell is hidden only for finished matches; postponed, canceled and abandoned ones
        // keep it.
        val statusType = statusType(match.status)
        return MatchTeaserUIModel(
            matchId = match.matchId,
            showDate = true,
            showBellIcon = statusType != StatusType.FINISHED,
            showPenaltyScore = false,
            showStatusSeparator = true,
            showBetting = false,
            isSubscribed = subscribed,
            status = context.getString(
                when (statusType) {
                    // Every status other than LIVE and FINISHED, including POSTPONED, CANCELED and
                    // ABANDONED, reads as upcoming.
                    StatusType.LIVE -> R.string.live
                    StatusType.FINISHED -> R.string.match_finished
                    else -> R.string.match_upcoming
                }
            ),
            scoreHome = match.homeScore?.toString().orEmpty(),
            scoreAway = match.awayScore?.toString().orEmpty(),
            penaltyScoreHome = "",
            penaltyScoreAway = "",
            date = DateTimeUIUtils.formatDate(context, match.startTime, false),
            teamHomeName = match.homeTeam,
            teamAwayName = match.awayTeam,
            bettingHome = "",
            bettingDraw = "",
            bettingAway = "",
            teamHomeLogo = "",
            teamAwayLogo = "",
            backgroundType = background,
            statusType = statusType,
        )
    }

    /**
     * Status texts must match exactly; any other text, lower case included, becomes FUTURE.
     */
    private fun statusType(status: String) = when (status) {
        "LIVE" -> StatusType.LIVE
        "CLOSED" -> StatusType.FINISHED
        "POSTPONED" -> StatusType.POSTPONED
        "CANCELED" -> StatusType.CANCELED
        "ABANDONED" -> StatusType.ABANDONED
        else -> StatusType.FUTURE
    }

    /**
     * A lone match is SINGLE even though it is both first and last, which is why count is checked
     * first.
     */
    private fun backgroundType(index: Int, count: Int) = when {
        count == 1 -> BackgroundType.SINGLE
        index == 0 -> BackgroundType.FIRST
        index == count - 1 -> BackgroundType.LAST
        else -> BackgroundType.MIDDLE
    }

    /**
     * Follows the same rule as backgroundType for the full teasers, so two matches give
     * TOP_ROUNDED and BOTTOM_ROUNDED.
     */
    private fun mainBackgroundType(index: Int, count: Int) = when {
        count == 1 -> BackgroundMainType.ROUNDED
        index == 0 -> BackgroundMainType.TOP_ROUNDED
        index == count - 1 -> BackgroundMainType.BOTTOM_ROUNDED
        else -> BackgroundMainType.FLAT
    }

    private companion object {
        /**
         * The horizontal margin, in dp, of each short teaser inside the live container.
         */
        const val PAGE_MARGIN_DP = 8
    }
}
