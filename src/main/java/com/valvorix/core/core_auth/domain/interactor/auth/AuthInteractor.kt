package com.valvorix.core.core_auth.domain.interactor.auth

/**
 * Signs the user in and out.
 */
interface AuthInteractor
