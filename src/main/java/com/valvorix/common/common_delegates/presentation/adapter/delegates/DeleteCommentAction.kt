/*
 * When invoked, passes the id of the comment now bound to the view holder to the delete callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class DeleteCommentAction(
    private val onDeleteClick: (String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>
) : () -> Unit {

    /**
     * The item is read at call time rather than at construction, so a recycled holder reports the
     * comment it currently shows.
     */
    override fun invoke() {
        onDeleteClick(viewHolder.item.id)
    }
}
