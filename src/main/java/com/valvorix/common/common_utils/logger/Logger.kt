package com.valvorix.common.common_utils.logger

import android.util.Log

/**
 * The app's log.
 */
object Logger {
    private const val TAG = "Valvorix"

    /** The log that errors go to: this one. */
    val errorLogger: Logger get() = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun error(throwable: Throwable) = logError(throwable)
}
