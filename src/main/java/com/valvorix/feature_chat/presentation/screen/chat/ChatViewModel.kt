/*
 * Drives one chat screen through an Orbit container: each public function is an intent that reads
 * and reduces a single ChatState and may post a ChatEffect carrying a string resource. Creating
 * the container runs reload, which fetches a page with no anchor and sets both paging ends.
 * loadOlder and loadNewer extend the list from its last or first message id. retryPage turns
 * failed ends back to MORE so the list's next ask loads them. Sending prepends the returned
 * message, while deleting and reporting answer with an effect; goBack is handed straight to
 * AppNavigator.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.chat.domain.ChatRepository
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_strings.R
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.state.PageState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.viewmodel.container

/**
 * A short message for the user.
 */
data class ChatEffect(@StringRes val message: Int)

class ChatViewModel(
    private val chatId: String,
    private val chatRepository: ChatRepository,
    private val complaintsInteractor: ComplaintsInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ChatState, ChatEffect> {

    /**
     * The initial ChatState has isReloading true, so the screen shows loading before reload's
     * first reduce runs.
     */
    override val container = container<ChatState, ChatEffect>(ChatState()) { reload() }

    fun reload() = intent {
        // Sign-in is read again on every reload, and a previous error is cleared before the
        // request.
        reduce { state.copy(isReloading = true, isError = false, isAuthorized = userDataLocalSource.isAuthorized()) }
        try {
            // No anchor is passed in either direction, unlike loadPage, which passes exactly one.
            val page = chatRepository.getMessages(chatId, null, null)
            reduce {
                state.copy(
                    title = page.title,
                    messages = page.messages,
                    isReloading = false,
                    older = if (page.hasOlder) PageState.MORE else PageState.NONE,
                    newer = if (page.hasNewer) PageState.MORE else PageState.NONE,
                )
            }
        } catch (e: Exception) {
            // Messages already shown are kept; only the flags change.
            reduce { state.copy(isReloading = false, isError = true) }
        }
    }

    fun loadOlder() = loadPage(older = true)

    fun loadNewer() = loadPage(older = false)

    /**
     * The list asks again for each end that failed, when it shows that end.
     */
    fun retryPage(key: String?) = intent {
        // Every end in ERROR becomes MORE, while an end that is loading or finished is left alone.
        reduce {
            state.copy(
                older = if (state.older == PageState.ERROR) PageState.MORE else state.older,
                newer = if (state.newer == PageState.ERROR) PageState.MORE else state.newer,
            )
        }
    }

    /**
     * The list asks for a page each time it composes the end's paging row, so only the first ask
     * while more is left starts a load.
     */
    private fun loadPage(older: Boolean) = intent {
        var anchor: String? = null
        reduce {
            // Reset inside the reducer, so anchor holds a value only when this run marked the end
            // LOADING; checking MORE and setting LOADING in one reduce makes a second ask see
            // LOADING and stop.
            anchor = null
            val edge = if (older) state.older else state.newer
            if (edge != PageState.MORE || state.messages.isEmpty()) return@reduce state
            // Messages are newest first: for [m5, m4, m3], older pages from m3 and newer pages
            // from m5.
            anchor = if (older) state.messages.last().id else state.messages.first().id
            state.withEdge(older, PageState.LOADING)
        }
        val from = anchor ?: return@intent
        try {
            // Older passes the anchor as the second argument, newer as the third, e.g.
            // getMessages(chatId, "m3", null).
            val page = chatRepository.getMessages(chatId, from.takeIf { older }, from.takeIf { !older })
            reduce {
                if (older) {
                    // Built from the state when the page arrives. An older page goes after the
                    // last message: [m5, m4, m3] plus [m2, m1] gives [m5 … m1]; a newer page goes
                    // in front.
                    state.copy(messages = state.messages + page.messages)
                        .withEdge(true, if (page.hasOlder) PageState.MORE else PageState.NONE)
                } else {
                    state.copy(messages = page.messages + state.messages)
                        .withEdge(false, if (page.hasNewer) PageState.MORE else PageState.NONE)
                }
            }
        } catch (e: Exception) {
            // Only this end fails; the list and the other end stay as they were.
            reduce { state.withEdge(older, PageState.ERROR) }
        }
    }

    /**
     * blockingIntent reduces on the calling thread before returning, so each keystroke is in state
     * before the next one.
     */
    fun onInputTextChanged(text: String) = blockingIntent {
        reduce { state.copy(inputText = text) }
    }

    fun reply(messageId: String) = intent {
        // An id not in the list gives null, which clears the quote.
        reduce { state.copy(replyTo = state.messages.find { it.id == messageId }) }
    }

    fun closeQuote() = intent {
        reduce { state.copy(replyTo = null) }
    }

    /**
     * Only a signed-in user sends, and never an empty message.
     */
    fun send() = intent {
        val text = state.inputText.trim()
        // Trimming makes whitespace-only text count as empty, and isSending stops a second send
        // while one is running.
        if (text.isEmpty() || !state.isAuthorized || state.isSending) return@intent
        reduce { state.copy(isSending = true) }
        try {
            val message = chatRepository.sendMessage(chatId, text, state.replyTo?.id)
            // Input and quote are cleared only on success; on failure the text stays so it can be
            // sent again.
            reduce { state.copy(messages = listOf(message) + state.messages, inputText = "", replyTo = null, isSending = false) }
        } catch (e: Exception) {
            reduce { state.copy(isSending = false) }
            postSideEffect(ChatEffect(R.string.chat_action_error))
        }
    }

    fun delete(messageId: String) = intent {
        try {
            // Nothing is removed until the repository call returns, and a quote of the deleted
            // message is dropped with it.
            chatRepository.deleteMessage(messageId)
            reduce {
                state.copy(
                    messages = state.messages.filter { it.id != messageId },
                    replyTo = state.replyTo?.takeIf { it.id != messageId },
                )
            }
            postSideEffect(ChatEffect(R.string.chat_message_deleted))
        } catch (e: Exception) {
            postSideEffect(ChatEffect(R.string.chat_action_error))
        }
    }

    fun report(messageId: String, reason: String) = intent {
        val result = complaintsInteractor.report(messageId, ContentType.CHAT_MESSAGE, reason)
        val message = when {
            // Any result other than Success with one of these three statuses shows
            // complaint_error.
            result is OperationResult.Success && result.data == ComplaintStatus.OPEN -> R.string.complaint_open
            result is OperationResult.Success && result.data == ComplaintStatus.APPROVED -> R.string.complaint_approved
            result is OperationResult.Success && result.data == ComplaintStatus.DECLINED -> R.string.complaint_declined
            else -> R.string.complaint_error
        }
        postSideEffect(ChatEffect(message))
    }

    fun goBack() = appNavigator.goBack()
}
