package com.valvorix.common.common_bl.banners.domain

/**
 * The app-wide banners data that features share.
 */
interface BannersRepository
