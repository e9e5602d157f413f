/*
 * Three contracts for match events; each exposes a player as a string, and two also flag main
 * events.
 */
package com.valvorix.common.common_models.domain.match.match_events

interface GoalMatchEvent {
    val isMainEvent: Boolean
    val playerName: String
}

interface MatchEventModel {
    val mainEvent: Boolean
    val player: String
}

interface PlayerMatchEventModel {
    val player: String
}
