package com.valvorix.common.common_bl.favorites.domain

/**
 * The app-wide favorites data that features share.
 */
interface FavoritesRepository
