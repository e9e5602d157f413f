/*
 * A player's field position in a line-up, from goalkeeper to forward.
 */
package com.valvorix.common.common_models.domain.line_up

enum class PlayersPosition { GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD }
