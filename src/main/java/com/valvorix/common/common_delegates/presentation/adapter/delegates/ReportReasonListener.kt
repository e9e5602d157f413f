package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel

/**
 * Popup callback that turns the chosen reason into a report on the holder's item.
 */
internal class ReportReasonListener(
    private val onReportClick: (String, String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>,
) : (String) -> Unit {

    override fun invoke(reason: String) {
        submitReport(reason)
    }

    private fun submitReport(reason: String) {
        // viewHolder.item is read when the reason is picked, so a holder rebound in the meantime
        // reports its new item.
        onReportClick(viewHolder.item.id, reason)
    }
}
