package com.valvorix.common.common_bl.players.domain

/**
 * The app-wide players data that features share.
 */
interface PlayersRepository
