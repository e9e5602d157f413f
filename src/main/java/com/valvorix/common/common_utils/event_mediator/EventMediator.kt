package com.valvorix.common.common_utils.event_mediator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Hands app-wide events from the screen that raises them to the screens that listen.
 */
class EventMediator {
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun publish(event: String) {
        events.tryEmit(event)
    }

    fun subscribe(event: String): Flow<Unit> = events.filter { it == event }.map { }
}
