/*
 * Asks for delete confirmation through showDeleteConfirmation on the holder's context. It passes a
 * DeleteCommentAction, which sends the bound comment's id to the delete callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmation

internal class DeleteCommentMenuAction(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val onDeleteClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // A new DeleteCommentAction is built on each invocation.
        viewHolder.context.showDeleteConfirmation(DeleteCommentAction(onDeleteClick, viewHolder))
    }
}
