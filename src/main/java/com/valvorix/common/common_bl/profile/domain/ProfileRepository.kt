package com.valvorix.common.common_bl.profile.domain

/**
 * The app-wide profile data that features share.
 */
interface ProfileRepository
