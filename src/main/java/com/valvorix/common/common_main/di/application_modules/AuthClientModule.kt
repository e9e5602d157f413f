package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import com.valvorix.stubs.signin.SignInClient
import com.valvorix.stubs.signin.SignInOptions

/**
 * The sign-in client chain: the options build the clients, the client builds the auth manager.
 */
class AuthClientModule {

    fun provideAuthOptions(): SignInOptions = SignInOptions()

    fun provideAuthClient(authOptions: SignInOptions): SignInClient = SignInClient(authOptions)

    fun provideAuthService(authClient: SignInClient): GoogleAuthManager = GoogleAuthManager(authClient)

    fun provideSignOut(authOptions: SignInOptions): SignInClient = SignInClient(authOptions)
}
