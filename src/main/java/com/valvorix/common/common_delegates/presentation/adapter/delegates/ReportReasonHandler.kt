/*
 * Receives the reason chosen in the complaint popup and reports it for the bound comment. It calls
 * the report callback with the comment id first and the reason second.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class ReportReasonHandler(
    private val onReportClick: (String, String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>
) : (String) -> Unit {

    override fun invoke(reason: String) {
        onReportClick(viewHolder.item.id, reason)
    }
}
