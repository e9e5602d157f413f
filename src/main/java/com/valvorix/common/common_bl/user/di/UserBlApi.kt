package com.valvorix.common.common_bl.user.di

/**
 * The signed-in user's business logic.
 */
interface UserBlApi
