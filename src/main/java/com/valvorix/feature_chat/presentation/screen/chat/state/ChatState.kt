/*
 * Holds the chat's paging state and maps it to what ChatScreen draws. PageState tracks each end of
 * the list, and withEdge lets the view model set one end by a flag. toScreenState flattens the
 * newest-first messages into list items, with the newer end's row before them and the older end's
 * row after. It also derives the input bar from the quote, the sign-in state, the text and the
 * sending flag.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import android.content.res.Resources
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatListItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoadingItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPagingItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuoteMessageItem

/**
 * Where the list stands at one of its ends: nothing more to load, more to load, loading, or failed.
 */
enum class PageState { NONE, MORE, LOADING, ERROR }

/**
 * The chat view model's state; [messages] are newest first.
 */
data class ChatState(
    val title: String = "",
    val messages: List<ChatMessage> = emptyList(),
    val isReloading: Boolean = true,
    val isError: Boolean = false,
    val older: PageState = PageState.NONE,
    val newer: PageState = PageState.NONE,
    val isAuthorized: Boolean = false,
    val inputText: String = "",
    val replyTo: ChatMessage? = null,
    val isSending: Boolean = false,
) {
    /**
     * older true sets the older end; false sets the newer end.
     */
    fun withEdge(older: Boolean, edge: PageState) = if (older) copy(older = edge) else copy(newer = edge)

    fun toScreenState(resources: Resources) = ChatScreenState(
        toolbarText = title,
        isError = isError,
        isReloading = isReloading,
        messages = buildList {
            // Emitted first, so in the reversed list the newer end's row sits at the bottom, and
            // the older end's row sits at the top.
            addEdge(newer, "newer", resources)
            for (message in messages) {
                // The time is the five characters after the first 'T': a value ending in T14:05:33
                // shows 14:05. With no 'T', substringAfter returns the whole string and its first
                // five characters are shown.
                add(ChatMessageItem(message.id, message.authorName, message.text, message.createdAt.substringAfter('T').take(5)))
                // The list is drawn from the bottom, so the quote after a message stands above it.
                message.replyTo?.let { add(ChatQuoteMessageItem("${message.id}_quote", it.authorName, it.text)) }
            }
            addEdge(older, "older", resources)
        },
        inputState = ChatInputState(
            isQuoteVisible = replyTo != null,
            userText = replyTo?.authorName.orEmpty(),
            messageText = replyTo?.text.orEmpty(),
            isLoginButtonVisible = !isAuthorized,
            loginButtonText = resources.getString(R.string.chat_login),
            profileInfo = "",
            inputText = inputText,
            isSendButtonVisible = isAuthorized && inputText.isNotBlank() && !isSending,
            isSendProgressVisible = isSending,
        ),
    )

    /**
     * Ids are prefixed with the end's name, e.g. "older_paging" and "newer_paging", so the two
     * ends never share an id; NONE adds no row.
     */
    private fun MutableList<ChatListItem>.addEdge(edge: PageState, name: String, resources: Resources) {
        when (edge) {
            PageState.NONE -> {}
            PageState.MORE -> add(ChatPagingItem("${name}_paging"))
            PageState.LOADING -> add(ChatLoadingItem("${name}_loading"))
            PageState.ERROR -> add(ChatPageErrorUIModel("${name}_error", resources.getString(R.string.load_error)))
        }
    }
}
