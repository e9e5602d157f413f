package com.valvorix.core.core_auth.presentation.google

import com.valvorix.stubs.signin.SignInClient

/**
 * Signs the user in with a Google account through the sign-in client.
 */
class GoogleAuthManager(private val signInClient: SignInClient)
