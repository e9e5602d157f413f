package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

internal class EditAction(
    private val onEditClick: (String, String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>,
) : () -> Unit {

    /**
     * Id and text are both read from viewHolder.item at click time, so they match the item the holder
     * is bound to then.
     */
    override fun invoke() {
        onEditClick(
            viewHolder.item.id,
            viewHolder.item.text,
        )
    }
}
