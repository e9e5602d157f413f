package com.valvorix.common.common_utils.auth.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tells listeners that the user signed in or out.
 */
class AuthorizedStatusInteractor {
    private val authorizedStatus = MutableStateFlow(false)

    /**
     * Emits the current status to each new listener first, then every change.
     */
    fun observeAuthorizedStatus(): Flow<Boolean> = authorizedStatus

    fun observe(): Flow<Boolean> = authorizedStatus
}
