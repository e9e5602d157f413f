/*
 * Opens the complaint popup for the bound comment. It first passes the comment id to the shown
 * listener, then calls showComplaintPopup with the binding's menu view and a ReportReasonHandler.
 * The ReportReasonHandler routes the chosen reason and the id to the report callback. The returned
 * popup is kept in the shared reference, where DismissComplaintPopupAction can reach it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.showComplaintPopup
import kotlin.jvm.internal.Ref

internal class ShowComplaintPopupAction(
    private val reportDialogShownListener: (String) -> Unit,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val complaintPopup: Ref.ObjectRef<PopupMenu>,
    private val binding: CommentBinding,
    private val onReportClick: (String, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        reportDialogShownListener(viewHolder.item.id)
        // This overwrites the value SingleClickListener stored from showCommentMenu, so the
        // reference then holds the complaint popup instead.
        complaintPopup.element =
            viewHolder.context
                .showComplaintPopup(
                    binding.menu,
                    ReportReasonHandler(onReportClick, viewHolder)
                )
    }
}
