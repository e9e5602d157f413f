package com.valvorix.common.common_ui.presentation.extensions

import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Runs action with the view's size at once when it is laid out, otherwise after its next layout.
 */
fun View.onSizeReady(action: (Size) -> Unit) {
    if (width > 0 && height > 0) {
        action(Size(width, height))
    } else {
        doOnLayout { action(Size(it.width, it.height)) }
    }
}

fun SwipeRefreshLayout.setRefreshEnabled(enabled: Boolean) {
    isEnabled = enabled
}
