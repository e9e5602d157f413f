/*
 * The server's match and ranking enums. MatchNetworkSourceImpl maps StatMatchState onto the app's
 * MatchState.
 */
package com.valvorix.core.core_network.type

enum class StatResult { WIN, LOSE, DRAW }

enum class StatMatchStatusSort { NEXT, PREV }

enum class StatMatchListSort { ASC, DESC }

enum class StatRankingAttribute { TOTAL_GOALS, TOTAL_ASSISTS, TOTAL_DUELS_WON, TOTAL_ATT_ASSIST }

enum class StatMatchState { NOT_STARTED, LIVE, CLOSED }
