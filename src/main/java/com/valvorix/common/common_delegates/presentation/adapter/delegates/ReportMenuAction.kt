/*
 * Handles the response menu click. It first notifies that the complaint menu is being shown, then
 * opens a complaint popup anchored on binding.menu. A chosen reason goes to ReportReasonListener
 * for the same holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.showComplaintPopup
import kotlin.jvm.internal.Ref

internal class ReportMenuAction(
    private val onReportDialogShownListener: (String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>,
    private val complaintPopup: Ref.ObjectRef<PopupMenu>,
    private val binding: CommentResponseBinding,
    private val onReportClick: (String, String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The notification fires before the popup is created, using the id of the currently bound
        // item.
        onReportDialogShownListener(viewHolder.item.id)
        // Each click overwrites the shared Ref with the newest popup, so whoever holds the Ref
        // only reaches the last one shown.
        complaintPopup.element = viewHolder.context.showComplaintPopup(
            binding.menu,
            ReportReasonListener(onReportClick, viewHolder),
        )
    }
}
