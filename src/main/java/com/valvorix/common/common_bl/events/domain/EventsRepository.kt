package com.valvorix.common.common_bl.events.domain

/**
 * The app-wide events data that features share.
 */
interface EventsRepository
