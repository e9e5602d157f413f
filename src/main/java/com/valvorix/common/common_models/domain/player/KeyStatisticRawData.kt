package com.valvorix.common.common_models.domain.player

/**
 * A player's key statistics as the server sends them; the main feed's state holds it whole.
 */
class KeyStatisticRawData
