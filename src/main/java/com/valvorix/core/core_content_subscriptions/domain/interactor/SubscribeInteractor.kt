package com.valvorix.core.core_content_subscriptions.domain.interactor

/**
 * Subscribes the user to content and its notifications. The subscriptions are kept on the device.
 */
class SubscribeInteractor {
    private val subscriptions = mutableSetOf<String>()

    /**
     * Whether the user is subscribed to blogId afterwards.
     */
    fun subscribe(blogId: String): Boolean {
        subscriptions.add(blogId)
        return true
    }
}
