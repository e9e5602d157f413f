package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valvorix.common.common_strings.R

/**
 * The popup menus of content rows. Each is shown at once and returned, so that its row can close it.
 */
fun Context.showReportPopup(anchor: View, onReport: () -> Unit): PopupMenu =
    PopupMenu(this, anchor).apply {
        menu.add(R.string.row_menu_report).setOnMenuItemClickListener { onReport(); true }
        show()
    }

/**
 * A picked reason is handed on as its text.
 */
fun Context.showReportReasonsPopup(anchor: View, onReason: (String) -> Unit): PopupMenu =
    PopupMenu(this, anchor).apply {
        resources.getStringArray(R.array.row_report_reasons).forEach { reason ->
            menu.add(reason).setOnMenuItemClickListener { onReason(reason); true }
        }
        show()
    }

fun Context.showExtendedPostMenu(anchor: View, onReport: () -> Unit, onDelete: () -> Unit, onEdit: () -> Unit): PopupMenu =
    PopupMenu(this, anchor).apply {
        menu.add(R.string.row_menu_report).setOnMenuItemClickListener { onReport(); true }
        menu.add(R.string.row_menu_delete).setOnMenuItemClickListener { onDelete(); true }
        menu.add(R.string.row_menu_edit).setOnMenuItemClickListener { onEdit(); true }
        show()
    }

/**
 * onConfirm runs only on the positive answer.
 */
fun Context.showDeleteConfirmation(onConfirm: () -> Unit) {
    createDefaultDialog(
        title = getString(R.string.row_delete_confirmation),
        text = "",
        positiveAnswerListener = onConfirm,
    ).show()
}
