package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Runs action with the view's size at once when it is laid out, otherwise after its next layout.
 */
fun View.onSizeReady(action: (Size) -> Unit) {
    if (width > 0 && height > 0) {
        action(Size(width, height))
    } else {
        doOnLayout { action(Size(it.width, it.height)) }
    }
}

fun SwipeRefreshLayout.setRefreshEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun View.applyStatusBarColor(@ColorRes color: Int) {
    (context as? Activity)?.window?.statusBarColor = ContextCompat.getColor(context, color)
}

fun View.updateVisibility(visible: Boolean) {
    isVisible = visible
}

/**
 * Runs action on a click, then ignores clicks for 500 ms so that a double tap acts once.
 */
fun View.onSingleClick(action: () -> Unit) {
    setOnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 500L)
        action()
    }
}

fun Context.appName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.createDescriptionDialog(title: String, description: String, okHandler: () -> Unit): Dialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(description)
        .setPositiveButton(android.R.string.ok) { _, _ -> okHandler() }
        .create()

fun Context.createProgressDialog(): Dialog =
    AlertDialog.Builder(this)
        .setView(ProgressBar(this))
        .setCancelable(false)
        .create()

/**
 * The right button shows btnRightText and confirms: it runs leftBtnHandler. The left button shows
 * btnLeftText and only closes the dialog. The platform's dialog is used, as for the settings
 * screen's info dialog; it keeps its own title layout, so withTwoLines changes nothing there.
 */
fun Context.showCommonDoubleBtnDialog(
    title: String,
    description: String,
    btnRightText: String,
    btnLeftText: String,
    leftBtnHandler: () -> Unit,
    withTwoLines: Boolean
): android.app.AlertDialog =
    android.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(description)
        .setPositiveButton(btnRightText) { _, _ -> leftBtnHandler() }
        .setNegativeButton(btnLeftText, null)
        .create()

val ViewBinding.context: Context
    get() = root.context

/**
 * Shows the view, or hides it: gone, or only invisible (keeping its place) when gone is false.
 */
fun View.setVisibleOrGone(visible: Boolean, gone: Boolean = true) {
    visibility = if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

/**
 * Sets the given margins in dp; the sides not given keep theirs.
 */
fun View.setMarginDp(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left?.let { context.dpToPx(it).toInt() } ?: params.leftMargin,
        top?.let { context.dpToPx(it).toInt() } ?: params.topMargin,
        right?.let { context.dpToPx(it).toInt() } ?: params.rightMargin,
        bottom?.let { context.dpToPx(it).toInt() } ?: params.bottomMargin,
    )
    layoutParams = params
}

/**
 * Sets the given paddings in dp; the sides not given keep theirs.
 */
fun View.setPaddingDp(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left?.let { context.dpToPx(it).toInt() } ?: paddingLeft,
        top?.let { context.dpToPx(it).toInt() } ?: paddingTop,
        right?.let { context.dpToPx(it).toInt() } ?: paddingRight,
        bottom?.let { context.dpToPx(it).toInt() } ?: paddingBottom,
    )
}

fun View.setBackgroundColorRes(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * The background of a list item by the corners it rounds.
 */
fun View.setBackgroundType(type: BackgroundMainType) {
    setBackgroundResource(
        when (type) {
            BackgroundMainType.ROUNDED -> R.drawable.bg_rounded
            BackgroundMainType.TOP_ROUNDED -> R.drawable.bg_top_rounded
            BackgroundMainType.BOTTOM_ROUNDED -> R.drawable.bg_bottom_rounded
            BackgroundMainType.FLAT -> R.drawable.bg_flat
        }
    )
}
