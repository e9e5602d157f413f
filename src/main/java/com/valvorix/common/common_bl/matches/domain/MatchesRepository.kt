package com.valvorix.common.common_bl.matches.domain

/**
 * The app-wide matches data that features share.
 */
interface MatchesRepository
