package com.valvorix.common.common_models.domain

/**
 * A club plays seasons; a national team has roster years instead.
 */
enum class TeamType { CLUB, NATIONAL_TEAM }
