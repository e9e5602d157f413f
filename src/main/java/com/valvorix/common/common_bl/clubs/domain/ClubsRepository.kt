package com.valvorix.common.common_bl.clubs.domain

/**
 * The app-wide clubs data that features share.
 */
interface ClubsRepository
