/*
 * Builds AlertDialogs from view-binding layouts. Each function inflates its layout with this
 * Context's LayoutInflater, makes the binding root the dialog's view, fills in texts and click
 * handlers, and returns the dialog unshown, so the caller must call show(). Click handlers close
 * the dialog themselves. The functions differ in when callbacks run relative to dismiss(), which
 * matters if a callback throws or checks dialog state.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.databinding.DialogOneButtonBinding
import com.valvorix.common.common_ui.databinding.DialogOpenSettingsBinding
import com.valvorix.common.common_ui.databinding.DialogRepeatBinding
import com.valvorix.common.common_ui.databinding.DialogTwoButtonsBinding

fun Context.createDefaultDialog(
    title: String,
    text: String,
    positiveAnswerText: String = this.getString(R.string.default_dialog_positive_answer),
    negativeAnswerText: String = this.getString(R.string.default_dialog_negative_answer),
    positiveAnswerListener: () -> Unit,
    negativeAnswerListener: () -> Unit = {},
    cancelable: Boolean = false
): AlertDialog = with(DialogTwoButtonsBinding.inflate(LayoutInflater.from(this))) {
    val dialog = AlertDialog.Builder(this@createDefaultDialog)
        .setView(root)
        .setCancelable(cancelable)
        .create()
    // Passes text.isNotEmpty() to visible, so an empty body string is what decides how the text
    // view is shown.
    tvText.visible(text.isNotEmpty())
    tvDialogTitle.text = title
    tvText.text = text
    btnNegative.text = negativeAnswerText
    btnPositive.text = positiveAnswerText
    // The listener runs before dismiss(), so if it throws, the dialog stays open.
    btnNegative.setOnClickListener {
        negativeAnswerListener()
        dialog.dismiss()
    }
    btnPositive.setOnClickListener {
        positiveAnswerListener()
        dialog.dismiss()
    }
    return@with dialog
}

fun Context.createOneButtonDialog(
    title: String,
    text: String,
    answerText: String = this.getString(R.string.one_button_dialog_answer),
    answerListener: () -> Unit = {},
    cancelable: Boolean = true
): AlertDialog = with(DialogOneButtonBinding.inflate(LayoutInflater.from(this))) {
    // Cancelable defaults to true here, unlike the two-button dialog, where it defaults to false.
    val dialog = AlertDialog.Builder(this@createOneButtonDialog)
        .setView(root)
        .setCancelable(cancelable)
        .create()
    tvDialogTitle.text = title
    tvDialogText.text = text
    btnAnswer.text = answerText
    btnAnswer.setOnClickListener {
        dialog.dismiss()
    }
    // answerListener is tied to dismissal, not to the button, so it fires once on any close:
    // button tap, back press or outside touch when cancelable, or a dismiss() call from outside.
    dialog.setOnDismissListener {
        answerListener()
    }
    return@with dialog
}

fun Context.createRepeatNextTimesDialog(
    title: String,
    text: String,
    repeatNextTimes: (Boolean) -> Unit,
    answerListener: (() -> Unit)? = null,
): AlertDialog =
    with(DialogRepeatBinding.inflate(LayoutInflater.from(this))) {
        val dialog = AlertDialog.Builder(this@createRepeatNextTimesDialog)
            .setView(this.root)
            .setCancelable(true)
            .create()
        tvTitle.text = title
        tvQuestion.text = text
        // With answerListener, btnPositiveCancel runs answerListener and then reports the
        // checkbox, while btnSecondary is shown and only reports the checkbox. Without it,
        // btnSecondary is never shown here, and only btnPositiveCancel is wired. A back press or
        // outside touch calls neither callback.
        if (answerListener != null) {
            btnPositiveCancel.setOnClickListener {
                dialog.dismiss()
                answerListener()
                repeatNextTimes(cbRepeat.isChecked)
            }
            btnSecondary.visible(true)
            btnSecondary.setOnClickListener {
                dialog.dismiss()
                repeatNextTimes(cbRepeat.isChecked)
            }
        } else {
            btnPositiveCancel.setOnClickListener {
                dialog.dismiss()
                repeatNextTimes(cbRepeat.isChecked)
            }
        }
        return@with dialog
    }

fun Context.createOpenSettingsDialog(
    openSettingsListener: (() -> Unit)
): AlertDialog =
    with(DialogOpenSettingsBinding.inflate(LayoutInflater.from(this))) {
        val dialog = AlertDialog.Builder(this@createOpenSettingsDialog)
            .setView(root)
            .setCancelable(true)
            .create()
        // The layout's own texts are used as-is. Because the dialog is cancelable, it can close
        // without openSettingsListener ever being called.
        btnAgree.setOnClickListener {
            openSettingsListener()
            dialog.dismiss()
        }
        return@with dialog
    }
