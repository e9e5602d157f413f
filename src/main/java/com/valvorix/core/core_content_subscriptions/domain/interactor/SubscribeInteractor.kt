package com.valvorix.core.core_content_subscriptions.domain.interactor

/**
 * Subscribes the user to content and its notifications.
 */
class SubscribeInteractor
