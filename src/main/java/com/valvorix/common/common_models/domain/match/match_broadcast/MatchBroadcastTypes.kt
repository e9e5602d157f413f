package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastIconType { GOAL, YELLOW_CARD, RED_CARD, SUBSTITUTION, WHISTLE }

/**
 * The match's state when a message was written.
 */
enum class MatchBroadcastStatus { NOT_STARTED, LIVE, CLOSED }

/**
 * How a message changed since it was first sent.
 */
enum class MatchBroadcastMessageUpdateType { EDITED, DELETED }
