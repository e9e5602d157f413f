/*
 * Wires a tap on the pagination row to loadMoreResponsesListener, passing the parentId of the
 * row's item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel

/**
 * The "more replies" row asks for the next replies of its parent comment.
 */
internal class ResponsesPaginationInitializer(
    private val loadMoreResponsesListener: (String) -> Unit,
) {
    /**
     * holder.item is read inside the listener, at tap time, so a holder rebound to another item
     * reports that item's parentId.
     */
    fun invoke(holder: AdapterDelegateViewBindingViewHolder<ResponsesPaginationModel, ResponsesPaginationBinding>) =
        holder.binding.root.setOnClickListener { loadMoreResponsesListener(holder.item.parentId) }
}
