package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * The line-up table's columns.
 */
enum class PlayersStatType { AGE, WEIGHT, HEIGHT, TIME_IN_TEAM_IN_YEARS, TROPHIES }
