/*
 * Renders the chat screen from a ChatScreenState: a top bar, then either an error view, a reload
 * skeleton, or the message area with the bottom input bar. ChatScreen only reads state and passes
 * every user action out through its lambda parameters, while the private composables below build
 * each region. The message list is a reversed LazyColumn keyed by item ids, and paging items at
 * either end call the scroll-edge callbacks while they are being composed. The same bottom
 * notification state object goes to both the empty view and the thread, so one overlay serves
 * both. The input field keeps its own copy of the text and resets it only when the outer state
 * passes in an empty string.
 */
package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ChatBottomNotificationState
import com.valvorix.common.common_ui.presentation.compose.common.ChatBottomTemporalMessageView
import com.valvorix.common.common_ui.presentation.compose.common.CommonError
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatLoading
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatMessageView
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatQuoteMessage
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatScrollListener
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatSkeletonMessageView
import com.valvorix.common.common_ui.presentation.compose.common.chat.DateReply
import com.valvorix.common.common_ui.presentation.compose.common.chat.ErrorPageIndicator
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dataFlowPadding
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDateItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoadingItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPagingItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuoteMessageItem
import com.valvorix.core.core_ads.presentation.compose.chat.ChatAdView
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatInputState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState

import compose.AppColors
import compose.AppTypography

/**
 * Stateless entry point: everything shown comes from state, and every action leaves through a
 * callback, so the caller owns the wiring to its logic. chatListState is passed in rather than
 * remembered here so the caller keeps the scroll position and can scroll the list itself.
 * bottomNotificationState is a MutableState read by the overlay views.
 */
@Composable
fun ChatScreen(
    state: ChatScreenState,
    chatListState: LazyListState,
    bottomNotificationState: MutableState<ChatBottomNotificationState?>,
    onReloadRetry: () -> Unit,
    onBackClick: () -> Unit,
    onSendClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (String?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        TopBar(
            title = state.toolbarText,
            onBackClick = onBackClick,
        )
        // Branches are checked in order, so an error hides the reload skeleton even when
        // isReloading is also true. The input bar appears only in the else branch, never during
        // error or reload.
        when {
            state.isError -> CommonError(
                onRetryClick = onReloadRetry,
            )

            state.isReloading -> ReloadProgress()
            else -> {
                // Both the empty and non-empty views take weight(1f), so they fill the height left
                // between the top bar and the input bar, which keeps BottomInput pinned to the
                // bottom.
                if (state.messages.isEmpty()) {
                    ChatEmpty(
                        modifier = Modifier.weight(1f),
                        bottomNotificationState = bottomNotificationState,
                    )
                } else {
                    MessageThread(
                        renderItems = state.messages,
                        modifier = Modifier.weight(1f),
                        chatListState = chatListState,
                        bottomNotificationState = bottomNotificationState,
                        onDeleteClick = onDeleteClick,
                        onReplyClick = onReplyClick,
                        onReportClick = onReportClick,
                        onScrolledToStart = onScrolledToStart,
                        onScrolledToEnd = onScrolledToEnd,
                        onPageLoadRetryClick = onPageLoadRetryClick,
                    )
                }
                // Rendered below the list in both the empty and non-empty cases, so the input
                // stays available when there are no messages yet.
                BottomInput(
                    state = state.inputState,
                    onSendClick = onSendClick,
                    onTextChanged = onInputTextChanged,
                    onQuoteCloseClick = onQuoteCloseClick,
                )
            }
        }
    }
}

@Composable
private fun TopBar(
    title: String,
    onBackClick: () -> Unit,
) {
    // Padding comes before background, so the background color covers only the area inside the 8dp
    // horizontal margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp)
            .background(color = AppColors.background.toColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp padding follows the click modifier, so the whole padded area around the back
        // icon responds to taps.
        Image(
            painter = painterResource(id = ResourcesR.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier
                .clickableWithoutRipple {
                    onBackClick()
                }
                .padding(16.dp),
            alignment = Alignment.Center,
        )
        // Long titles are cut to one line with an ellipsis, so they never grow the bar past its
        // fixed 56dp height.
        Text(
            text = title,
            color = AppColors.textPrimary.toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.title,
        )
    }
}

/**
 * Stacks the input area top to bottom: separator, optional quote preview with its own separator,
 * optional login notice, then the row holding the profile view, the text field and the send
 * controls.
 */
@Composable
private fun BottomInput(
    state: ChatInputState,
    onSendClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    onQuoteCloseClick: () -> Unit,
) {
    Column {
        HorizontalSeparator()
        if (state.isQuoteVisible) {
            QuoteBlock(
                onCloseClick = onQuoteCloseClick,
                replyToText = state.userText,
                messageText = state.messageText,
            )
            HorizontalSeparator()
        }
        Spacer(modifier = Modifier.height(8.dp))
        // isLoginButtonVisible drives two things: this notice in the error color and the error
        // border on the field below.
        if (state.isLoginButtonVisible) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = state.loginButtonText,
                color = AppColors.error.toColor(),
                style = AppTypography.caption,
            )
        }
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
        // profile view, field and send controls share one row height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            ChatMessageView(state.profileInfo)
            Spacer(modifier = Modifier.width(8.dp))
            InputField(
                inputText = state.inputText,
                isError = state.isLoginButtonVisible,
                onTextChanged = onTextChanged,
                modifier = Modifier.weight(1f),
            )
            // Separate flags govern the send button and the progress indicator. When both are set,
            // both appear side by side; when neither is set, the field's weight takes the freed
            // width.
            if (state.isSendButtonVisible) {
                SendButton(
                    onSendClick = onSendClick,
                )
            }
            if (state.isSendProgressVisible) {
                SendProgress()
            }
        }
        // Matches the 8dp spacer above, so the input row has equal space above and below.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shown when there are no messages: a skeleton message sits at the bottom, and the notification
 * overlay is drawn over it because later children of a Box draw above earlier ones.
 */
@Composable
fun ChatEmpty(
    modifier: Modifier,
    bottomNotificationState: MutableState<ChatBottomNotificationState?>,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        ChatSkeletonMessageView(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 16.dp),
        )
        ChatBottomTemporalMessageView(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState = bottomNotificationState,
        )
    }
}

/**
 * A 1dp full-width line in the separator color, used above the input row and below the quote
 * preview.
 */
@Composable
private fun HorizontalSeparator() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = AppColors.separator.toColor()),
    )
}

/**
 * Keeps the typed text in local state instead of rendering inputText directly, so keystrokes show
 * at once without waiting for the outer state to come back.
 */
@Composable
private fun InputField(
    inputText: String,
    isError: Boolean,
    onTextChanged: (String) -> Unit,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val requester = remember { FocusRequester() }
    // Remembered without a key, so inputText only seeds the value on first composition. Later
    // non-empty values from outside are ignored until an empty one arrives. Example: the user
    // types "hi", the caller clears inputText to "" after sending, and the next recomposition sets
    // textState back to "".
    var textState by remember { mutableStateOf(inputText) }
    // An empty input from outside resets the locally edited text
    if (inputText.isEmpty()) {
        textState = inputText
    }
    // These colors also feed the placeholder below, which asks for the enabled placeholder color
    // so the hint matches the field's own palette.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppColors.textPrimary.toColor(),
        placeholderColor = AppColors.textPlaceholder.toColor(),
        cursorColor = AppColors.icon.toColor(),
        focusedBorderColor = AppColors.borderFocused.toColor(),
        unfocusedBorderColor = AppColors.border.toColor(),
        errorBorderColor = AppColors.error.toColor(),
    )
    OutlinedTextField(
        value = textState,
        onValueChange = { value ->
            if (textState != value) {
                // Reports the value only when it differs from the local copy. textState is
                // assigned afterwards, so the comparison is against the previous text.
                onTextChanged(value)
            }
            textState = value
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
            .padding(end = 8.dp)
            .focusRequester(requester),
        textStyle = AppTypography.body,
        isError = isError,
        shape = RoundedCornerShape(8.dp),
        placeholder = {
            Text(
                text = stringResource(id = StringsR.string.chat_input_hint),
                color = colors.placeholderColor(true).value,
                style = AppTypography.body,
            )
        },
        maxLines = 5,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Draws the message list with the notification overlay stacked over its bottom edge. Each item is
 * rendered according to its runtime type; an item of an unlisted type renders nothing but still
 * gets the leading spacer.
 */
@Composable
private fun MessageThread(
    renderItems: List<ChatListItem>,
    modifier: Modifier,
    chatListState: LazyListState,
    bottomNotificationState: MutableState<ChatBottomNotificationState?>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (String?) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // reverseLayout = true places index 0 at the bottom and starts the list there, so the list
        // fills upward from the input bar.
        LazyColumn(
            modifier = modifier
                .fillMaxSize(),
            state = chatListState,
            reverseLayout = true,
            flingBehavior = rememberFlingBehavior(),
        ) {
            // Keys come from itemId. LazyColumn requires unique keys, so two items sharing an
            // itemId fail at runtime. Stable keys let item state and scroll position follow items
            // when others are inserted.
            items(renderItems.size, { index ->
                renderItems[index].itemId
            }) { index ->
                val item = renderItems[index]
                // Every item except ads gets an 8dp gap before it, so ads sit flush against their
                // neighbours.
                if (item !is ChatAdItem) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                when (item) {
                    is ChatMessageItem -> {
                        ChatMessage(
                            modifier = Modifier,
                            chatMessageItem = item,
                            onDeleteClick = onDeleteClick,
                            onReplyClick = onReplyClick,
                            onReportClick = onReportClick,
                        )
                    }

                    is ChatQuoteMessageItem -> {
                        ChatQuoteMessage(item, Modifier)
                    }

                    is ChatDateItem -> {
                        DateReply()
                    }

                    is ChatPagingItem -> {
                        // A paging item at either end of the list reports that edge being reached
                        if (index == 0) {
                            // These callbacks run directly during composition, not inside an
                            // effect. They fire every time the paging item composes, for example
                            // when it scrolls back into view or recomposes, so callers must
                            // tolerate repeated calls. With reverseLayout, index 0 is the bottom
                            // edge.
                            onScrolledToStart()
                        } else if (index == renderItems.lastIndex) {
                            onScrolledToEnd()
                        }
                        ChatScrollListener()
                    }

                    is ChatPageErrorUIModel -> {
                        // item.text is shown as the message; the nullable argument of the retry
                        // callback is supplied by ErrorPageIndicator.
                        ErrorPageIndicator(
                            message = item.text,
                            onRetryClick = onPageLoadRetryClick,
                        )
                    }

                    is ChatLoadingItem -> {
                        ChatLoading(chatLoadingItem = item)
                    }

                    is ChatAdItem -> {
                        ChatAdView(
                            contentItem = item.ad,
                            id = item.itemId,
                        )
                    }

                    else -> {}
                }
                // The last item in the list gets an extra 8dp spacer after its content.
                if (renderItems.lastIndex == index) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
        // Declared after the LazyColumn in the same Box, so the overlay draws on top of the list
        // at its bottom edge.
        ChatBottomTemporalMessageView(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState = bottomNotificationState,
        )
    }
}

/**
 * Preview of the message being replied to, with a close icon in the top-end corner.
 * animateContentSize animates changes in this box's size.
 */
@Composable
private fun QuoteBlock(
    onCloseClick: () -> Unit,
    replyToText: String,
    messageText: String,
) {
    Box(
        modifier = Modifier
            .animateContentSize()
            .height(IntrinsicSize.Min),
    ) {
        // The close icon is aligned TopEnd over the row rather than placed inside it, so the first
        // text line reserves 48dp at its end to stay clear of it.
        Image(
            painter = painterResource(id = ResourcesR.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(5.dp)
                .clickableWithoutRipple {
                    onCloseClick()
                },
            colorFilter = ColorFilter.tint(AppColors.icon.toColor()),
            alignment = Alignment.Center,
        )
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = 12.dp),
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // fillMaxHeight works here because the enclosing row uses IntrinsicSize.Min, so this
            // 2dp quote bar matches the combined height of the two text lines beside it.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(color = AppColors.quoteLine.toColor(), shape = RoundedCornerShape(2.dp)),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                Text(
                    text = replyToText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 48.dp),
                    color = AppColors.textSecondary.toColor(),
                    style = AppTypography.caption,
                )
                // The quoted message is cut to one line with an ellipsis, so the block stays short
                // whatever the message length.
                Text(
                    text = messageText,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary.toColor(),
                    style = AppTypography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Static skeleton shown while reloading: ten placeholder rows. Each row holds a 32dp circle
 * aligned to the top, a 130dp-tall block whose weight gives it all width left after the fixed
 * pieces, and a column of two 24dp squares.
 */
@Composable
internal fun ReloadProgress() {
    Column(
        modifier = Modifier
            .dataFlowPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(10) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(32.dp)
                        .background(
                            color = AppColors.skeleton.toColor(),
                            shape = CircleShape,
                        ),
                )
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(130.dp)
                        .background(
                            color = AppColors.skeleton.toColor(),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    repeat(2) {
                        Spacer(
                            modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = AppColors.skeleton.toColor(),
                                    shape = RoundedCornerShape(4.dp),
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Send icon tinted in the accent color; the icon itself is the tap target and only invokes
 * onSendClick.
 */
@Composable
private fun SendButton(onSendClick: () -> Unit) {
    Image(
        painter = painterResource(id = ResourcesR.drawable.ic_send),
        contentDescription = "",
        colorFilter = ColorFilter.tint(AppColors.accent.toColor()),
        modifier = Modifier
            .animateContentSize()
            .clickableWithoutRipple {
                onSendClick()
            },
        alignment = Alignment.Center,
    )
}

/**
 * The 40dp box minus 8dp padding on each side leaves a 24dp circle drawn with a 2dp stroke, in the
 * same accent color as the send icon.
 */
@Composable
private fun SendProgress() {
    CircularProgressIndicator(
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        color = AppColors.accent.toColor(),
        strokeWidth = 2.dp,
    )
}
