package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a scroll brings the last item into view, while loading more is enabled.
 */
class LoadMoreScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {
    private var loadMoreEnabled = false

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (loadMoreEnabled && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            onLoadMore()
        }
    }
}
