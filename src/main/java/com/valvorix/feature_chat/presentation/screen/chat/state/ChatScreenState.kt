package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem

/**
 * What ChatScreen shows; [messages] are newest first, as the reversed list draws them from the bottom.
 */
data class ChatScreenState(
    val toolbarText: String,
    val isError: Boolean,
    val isReloading: Boolean,
    val messages: List<ChatListItem>,
    val inputState: ChatInputState,
)

/**
 * The input bar: the quoted message ([userText] is its author), the login caption for a guest, the
 * user's avatar ([profileInfo]), the text and send.
 */
data class ChatInputState(
    val isQuoteVisible: Boolean,
    val userText: String,
    val messageText: String,
    val isLoginButtonVisible: Boolean,
    val loginButtonText: String,
    val profileInfo: String,
    val inputText: String,
    val isSendButtonVisible: Boolean,
    val isSendProgressVisible: Boolean,
)
