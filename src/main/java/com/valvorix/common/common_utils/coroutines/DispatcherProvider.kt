/*
 * Puts the main, IO and default coroutine dispatchers behind one injectable interface.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
}
