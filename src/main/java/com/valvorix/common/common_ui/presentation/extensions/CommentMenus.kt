/*
 * Builds the popup menus for comment rows and a colour helper for spannable text. Each menu
 * function creates a PopupMenu on the anchor view and adds items whose listeners call back. It
 * shows the menu at once and returns it, so the caller can dismiss it later. The comment menu's
 * items depend on ownership, and the complaint popup's items come from a string array.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valvorix.common.common_strings.R

/**
 * A comment's menu: an own comment can be deleted, and edited when canEdit; another's can be
 * reported.
 */
fun Context.showCommentMenu(
    anchor: View,
    isOwn: Boolean,
    canEdit: Boolean,
    onComplaint: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
): PopupMenu = PopupMenu(this, anchor).apply {
    if (isOwn) {
        // Each listener returns true to mark the click as handled.
        menu.add(R.string.comment_delete).setOnMenuItemClickListener { onDelete(); true }
        if (canEdit) menu.add(R.string.comment_edit).setOnMenuItemClickListener { onEdit(); true }
    } else {
        menu.add(R.string.comment_report).setOnMenuItemClickListener { onComplaint(); true }
    }
    show()
}

/**
 * The complaint reasons; the chosen reason's text goes to onReason.
 */
fun Context.showComplaintPopup(anchor: View, onReason: (String) -> Unit): PopupMenu =
    PopupMenu(this, anchor).apply {
        // Each reason becomes one item, in the array's order, and hands back its own text when
        // picked.
        resources.getStringArray(R.array.complaint_reasons).forEach { reason ->
            menu.add(reason).setOnMenuItemClickListener { onReason(reason); true }
        }
        show()
    }

/**
 * Colours the characters from start up to, but not including, end. The exclusive flags keep text
 * inserted at either edge from taking the colour.
 */
fun SpannableStringBuilder.setSpanColor(color: Int, start: Int, end: Int) {
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
