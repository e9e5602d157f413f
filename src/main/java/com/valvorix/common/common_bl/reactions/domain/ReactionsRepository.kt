package com.valvorix.common.common_bl.reactions.domain

/**
 * The app-wide reactions data that features share.
 */
interface ReactionsRepository
