/*
 * Implements DispatcherProvider by returning the standard kotlinx.coroutines Main, IO and Default
 * dispatchers.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the running app.
 */
class CoroutineDispatchers : DispatcherProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    /**
     * IO is the pool meant for blocking file and network work.
     */
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun default(): CoroutineDispatcher = Dispatchers.Default
}
