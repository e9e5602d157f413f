/*
 * Handles a click on a comment row. It opens the comment menu with actions for the complaint
 * popup, delete confirmation and edit, and keeps the returned popup in the shared reference. It
 * then disables the clicked view for 500 ms to absorb repeat taps. A posted Runnable re-enables
 * the view, and a SingleClickDetachListener removes that Runnable if the view leaves its window
 * first.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_ui.presentation.extensions.showCommentMenu
import kotlin.jvm.internal.Ref
import androidx.appcompat.widget.PopupMenu

internal class SingleClickListener(
    private val complaintPopup: Ref.ObjectRef<PopupMenu>,
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val binding: CommentBinding,
    private val onReportDialogShown: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // isOwn and canEdit are passed as they stand, and new action objects are built on every
        // click, so the bound item is read fresh each time.
        complaintPopup.element =
            viewHolder.context.showCommentMenu(
                binding.menu,
                viewHolder.item.isOwn,
                viewHolder.item.canEdit,
                ShowComplaintPopupAction(
                    reportDialogShownListener = onReportDialogShown,
                    viewHolder = viewHolder,
                    complaintPopup = complaintPopup,
                    binding = binding,
                    onReportClick = onReportClick
                ),
                DeleteCommentMenuAction(viewHolder, onDeleteClick),
                EditCommentAction(onEditClick, viewHolder)
            )
        // Block repeated clicks until the view is re-enabled after 500 ms
        v.isEnabled = false
        // The same lambda instance is posted and later removed, since removeCallbacks matches by
        // identity. Once it runs, it also drops its detach listener.
        lateinit var detachListener: View.OnAttachStateChangeListener
        // The Runnable reads detachListener only when it runs. On the attached path, the also
        // block sets it before this handler returns, which is before the delayed post can fire.
        val action = Runnable {
            v.isEnabled = true
            v.removeOnAttachStateChangeListener(detachListener)
        }
        // For example, a click at t=0 re-enables the view at about t=500 ms, unless the view
        // detaches before then.
        v.postDelayed(action, 500L)
        // The detach listener is registered only while the view is in a window.
        if (ViewCompat.isAttachedToWindow(v)) {
            v.addOnAttachStateChangeListener(
                SingleClickDetachListener(
                    attachedView = v,
                    delayedView = v,
                    action = action
                ).also { detachListener = it }
            )
        } else {
            v.removeCallbacks(action)
        }
    }
}
