/*
 * Composables for the rows of a chat list: a message with avatar, author, time, text and action
 * links; a quoted message; a day divider; loading and skeleton placeholders; and a page error with
 * retry. Action links are plain clickable texts laid out by the private Actions helper. The report
 * link only toggles a row of reasons held in local state. Picking a reason hides that row and
 * reports the message's itemId together with the reason text. Reply and delete hand the itemId
 * straight to their callbacks.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoadingItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuoteMessageItem
import compose.AppColors
import compose.AppTypography

/**
 * A message with its author, time and actions: reply, delete and report, the last one with a choice
 * of reasons.
 */
@Composable
fun ChatMessage(
    modifier: Modifier,
    chatMessageItem: ChatMessageItem,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
) {
    // Per-message UI state; it is forgotten when this message leaves composition, so an open
    // reasons row does not survive that.
    var reasonsVisible by remember { mutableStateOf(false) }
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // The avatar is built from the author's name alone; no image is loaded.
        ChatMessageView(chatMessageItem.authorName)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the 8 dp padding, the 32 dp
        // avatar and the 8 dp spacer.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row {
                // The name takes the free width, which pushes the time to the right end of the
                // line.
                Text(
                    text = chatMessageItem.authorName,
                    modifier = Modifier.weight(1f),
                    color = AppColors.textSecondary.toColor(),
                    style = AppTypography.caption,
                )
                Text(text = chatMessageItem.time, color = AppColors.textSecondary.toColor(), style = AppTypography.caption)
            }
            Text(text = chatMessageItem.text, color = AppColors.textPrimary.toColor(), style = AppTypography.body)
            // Reply, delete and report, in that order. Report does not call back at all; it only
            // opens or closes the reasons row below.
            Actions(
                stringResource(R.string.chat_reply) to { onReplyClick(chatMessageItem.itemId) },
                stringResource(R.string.chat_delete) to { onDeleteClick(chatMessageItem.itemId) },
                stringResource(R.string.chat_report) to { reasonsVisible = !reasonsVisible },
            )
            // One link per entry of chat_report_reasons, in array order; the reason string itself,
            // as shown in the current language, is what onReportClick receives.
            if (reasonsVisible) {
                Actions(
                    *stringArrayResource(R.array.chat_report_reasons).map { reason ->
                        reason to {
                            // The row is closed before reporting, so one tap both hides the
                            // reasons and sends the report.
                            reasonsVisible = false
                            onReportClick(chatMessageItem.itemId, reason)
                        }
                    }.toTypedArray(),
                )
            }
        }
    }
}

/**
 * Draws each label and handler pair as an accent-coloured caption, 16 dp apart, in the order
 * given; the taps show no ripple.
 */
@Composable
private fun Actions(vararg actions: Pair<String, () -> Unit>) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        for ((text, onClick) in actions) {
            Text(
                text = text,
                modifier = Modifier.clickableWithoutRipple(onClick),
                color = AppColors.accent.toColor(),
                style = AppTypography.caption,
            )
        }
    }
}

/**
 * The avatar of a chat user: a circle with the first letter of the name.
 */
@Composable
fun ChatMessageView(name: String) {
    // A 32 dp skeleton-coloured circle; the message row and the skeleton view use the same size.
    Box(
        modifier = Modifier.size(32.dp).background(AppColors.skeleton.toColor(), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) keeps the first character as written, without changing its case: "anna" gives
        // "a", and an empty name gives an empty badge rather than an error.
        Text(text = name.take(1), color = AppColors.textSecondary.toColor(), style = AppTypography.body)
    }
}

/**
 * The message that the message below it answers.
 */
@Composable
fun ChatQuoteMessage(chatQuoteMessageItem: ChatQuoteMessageItem, modifier: Modifier) {
    // IntrinsicSize.Min makes the row exactly as tall as its text, which lets the fillMaxHeight
    // line below span the quote. The 48 dp start padding matches a message's text column: 8 dp row
    // padding + 32 dp avatar + 8 dp spacer.
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(start = 48.dp, end = 8.dp)) {
        Spacer(modifier = Modifier.fillMaxHeight().width(2.dp).background(AppColors.quoteLine.toColor()))
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(text = chatQuoteMessageItem.userText, color = AppColors.textSecondary.toColor(), style = AppTypography.caption)
            // The quoted text is cut to one line with an ellipsis, whatever its length.
            Text(
                text = chatQuoteMessageItem.messageText,
                color = AppColors.textPrimary.toColor(),
                style = AppTypography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * A divider between the days of a chat.
 */
@Composable
fun DateReply() {
    // Only a centred 64 × 1 dp line; no date text is drawn.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Spacer(modifier = Modifier.width(64.dp).height(1.dp).background(AppColors.separator.toColor()))
    }
}

/**
 * The item is not read; every loading row looks the same.
 */
@Composable
fun ChatLoading(chatLoadingItem: ChatLoadingItem) {
    ChatScrollListener()
}

/**
 * The progress shown at an end of the list while its next page is asked for.
 */
@Composable
fun ChatScrollListener() {
    // Draws only a centred 24 dp spinner; nothing here watches scrolling or asks for a page.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.accent.toColor(), strokeWidth = 2.dp)
    }
}

/**
 * Stands in for a message while loading: an avatar-sized circle beside a 64 dp tall block that
 * fills the remaining width.
 */
@Composable
fun ChatSkeletonMessageView(modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Spacer(modifier = Modifier.size(32.dp).background(AppColors.skeleton.toColor(), CircleShape))
        Spacer(modifier = Modifier.weight(1f).height(64.dp).background(AppColors.skeleton.toColor(), RoundedCornerShape(8.dp)))
    }
}

/**
 * A page that failed to load, with a retry.
 */
@Composable
fun ErrorPageIndicator(message: String, onRetryClick: (String?) -> Unit) {
    // The message is shown in the error colour, beside a retry link.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
    ) {
        Text(text = message, color = AppColors.error.toColor(), style = AppTypography.caption)
        // Retry always reports null, whatever message is shown.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier.clickableWithoutRipple { onRetryClick(null) },
            color = AppColors.accent.toColor(),
            style = AppTypography.caption,
        )
    }
}
