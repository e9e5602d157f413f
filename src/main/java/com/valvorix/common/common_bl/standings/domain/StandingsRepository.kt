package com.valvorix.common.common_bl.standings.domain

/**
 * The app-wide standings data that features share.
 */
interface StandingsRepository
