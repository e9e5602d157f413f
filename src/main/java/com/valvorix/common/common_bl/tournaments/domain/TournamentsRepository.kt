package com.valvorix.common.common_bl.tournaments.domain

/**
 * The app-wide tournaments data that features share.
 */
interface TournamentsRepository
