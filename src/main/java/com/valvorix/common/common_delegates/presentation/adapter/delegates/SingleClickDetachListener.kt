/*
 * Cancels a pending delayed action when a view leaves its window, and unregisters itself on that
 * event, so it acts only once.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

internal class SingleClickDetachListener(
    private val attachedView: View,
    private val delayedView: View,
    private val action: Runnable
) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    /**
     * The listener is removed from attachedView and the callback from delayedView;
     * SingleClickListener passes the same view for both.
     */
    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        delayedView.removeCallbacks(action)
    }
}
