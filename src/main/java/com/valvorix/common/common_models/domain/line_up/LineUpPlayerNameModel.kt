package com.valvorix.common.common_models.domain.line_up

/**
 * A player's name as a line-up gives it.
 */
data class LineUpPlayerNameModel(
    val firstName: String,
    val lastName: String,
    val nickname: String?,
)
