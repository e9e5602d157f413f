package com.valvorix.common.common_main.domain.interactor

/**
 * Stores the app version the user was last asked to update to.
 */
interface SaveLatestUpdateAttemptAppVersionInteractor
