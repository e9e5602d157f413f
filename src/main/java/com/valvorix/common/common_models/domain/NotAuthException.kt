package com.valvorix.common.common_models.domain

/**
 * An action that needs a signed-in user was made without one.
 */
class NotAuthException : Exception("Not signed in")
