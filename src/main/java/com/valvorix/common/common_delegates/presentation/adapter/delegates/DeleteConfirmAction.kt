/*
 * Calls onDeleteClick with the id of the item the holder is bound to when invoked, not when
 * constructed, so a recycled holder passes its current item's id.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

internal class DeleteConfirmAction(
    private val onDeleteClick: (String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>,
) : () -> Unit {

    override fun invoke() {
        onDeleteClick(viewHolder.item.id)
    }
}
