package com.valvorix.common.common_utils.auth.notification

/**
 * Tells listeners that the user signed in or out.
 */
class AuthorizedStatusInteractor
