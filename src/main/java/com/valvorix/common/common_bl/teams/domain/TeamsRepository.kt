package com.valvorix.common.common_bl.teams.domain

/**
 * The app-wide teams data that features share.
 */
interface TeamsRepository
