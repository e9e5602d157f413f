package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.LineUpPlayerNameModel

/**
 * The tournament stage a match is played in.
 */
data class MatchStage(val id: String, val name: String)

/**
 * One side of a match; a placeholder stands for a team not known yet (e.g. a play-off winner).
 */
data class TeamModel(
    val id: String,
    val name: String,
    val logo: String,
    val score: Int?,
    val isPlaceholder: Boolean,
)

enum class TableItem { ITEM }

enum class TeamSide { HOME, AWAY }

enum class PlayerCard { YELLOW, RED }

/**
 * One line of a match's statistics: what is counted and each side's value.
 */
data class MatchStatisticModel(val name: String, val home: String, val away: String)

data class MatchLineUpPlayer(
    val id: String,
    val name: LineUpPlayerNameModel,
    val number: Int?,
    val teamSide: TeamSide,
)
