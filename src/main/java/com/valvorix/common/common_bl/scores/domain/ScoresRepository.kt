package com.valvorix.common.common_bl.scores.domain

/**
 * The app-wide scores data that features share.
 */
interface ScoresRepository
