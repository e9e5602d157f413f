/*
 * Turns snapping scrolls into page-change callbacks, and checks only when scrolling comes to rest.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the page the snap helper settled on whenever a scroll ends on another page.
 */
class SnapPageScrollListener(
    private val snapHelper: SnapHelper,
    private val onPageChanged: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {
    /**
     * Holds the last reported page. It starts at NO_POSITION, so the first page found is reported.
     */
    private var page = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // With no snap view there is nothing to report.
        val position = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: return
        // Repeated idle states on the same page do not call back again.
        if (position != page) {
            page = position
            onPageChanged(position)
        }
    }
}
