package com.valvorix.common.common_main.domain.interactor

/**
 * Reads the app version the user was last asked to update to.
 */
interface GetLatestUpdateAttemptAppVersionInteractor
