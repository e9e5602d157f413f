/*
 * Opens a delete confirmation from the view holder's context for a response row.
 * DeleteConfirmAction is passed as the confirm action and is tied to the same holder and
 * onDeleteClick, so the id is read only when that action runs.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmation

internal class DeleteAction(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>,
    private val onDeleteClick: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewHolder.context.showDeleteConfirmation(DeleteConfirmAction(onDeleteClick, viewHolder))
    }
}
