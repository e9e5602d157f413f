package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

/**
 * The rows every list shows around its content: the error, a blank offset, the next page's loader and its
 * failure.
 */
object CommonDelegates {
    fun errorDelegate(onRetryClick: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<ErrorItem, Any>(R.layout.item_load_error) {
            itemView.setOnClickListener { onRetryClick() }
        }

    fun stubDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<OffsetItem, Any>(R.layout.item_offset) {
            bind {
                itemView.layoutParams = itemView.layoutParams.apply {
                    height = (item.offsetDp * context.resources.displayMetrics.density).toInt()
                }
            }
        }

    /**
     * The loader row at the end of a list asks for the next page when it comes into view.
     */
    fun loadMoreDelegate(onLoadMore: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadMoreModel, Any>(R.layout.item_loader) {
            onViewAttachedToWindow { onLoadMore() }
        }

    fun loadMoreErrorDelegate(onLoadMoreRetryClick: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadMoreItem, Any>(R.layout.item_comments_load_more_error) {
            itemView.setOnClickListener { onLoadMoreRetryClick(item) }
        }
}
