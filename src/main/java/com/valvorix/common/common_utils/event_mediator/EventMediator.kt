package com.valvorix.common.common_utils.event_mediator

/**
 * Hands app-wide events from the screen that raises them to the screens that listen.
 */
class EventMediator
