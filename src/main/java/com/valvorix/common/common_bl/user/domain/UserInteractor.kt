package com.valvorix.common.common_bl.user.domain

/**
 * The signed-in user's account.
 */
class UserInteractor
