package com.valvorix.common.common_main.presentation.update

/**
 * Offers the user a newer version of the app.
 */
interface AppUpdateViewController
