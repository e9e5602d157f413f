package com.valvorix.common.common_bl.user.di

import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * The signed-in user's business logic.
 */
interface UserBlApi {
    fun userDataLocalSource(): UserDataLocalSource
}
