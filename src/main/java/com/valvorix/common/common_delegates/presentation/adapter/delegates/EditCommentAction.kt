/*
 * Passes the bound comment's id and text to the edit callback, in that order. Both values are read
 * from the holder's current item when the action is invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class EditCommentAction(
    private val onEditClick: (String, String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>
) : () -> Unit {

    override fun invoke() {
        viewHolder.item.run { onEditClick(id, text) }
    }
}
