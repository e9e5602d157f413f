package com.valvorix.common.common_models.domain.user

/**
 * Whose profile a screen shows: the signed-in user's own or another user's.
 */
enum class UserType { OWNER, ANOTHER_USER }
