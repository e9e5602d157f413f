/*
 * Shows one chat in Compose, using a ChatViewModel built from the chat id in the fragment's
 * arguments and from dependencies looked up in the application. The screen collects the view
 * model's state with lifecycle awareness and turns side effects into a bottom notification. It
 * jumps the list to its first item whenever a new first message appears. Every action and list
 * edge from ChatScreen is wired to a view model method.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.common.common_ui.presentation.compose.common.ChatBottomNotificationState
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.feature_chat.di.FeatureChatDependencies
import com.valvorix.feature_chat.presentation.screen.chat.compose.ChatScreen
import javax.inject.Provider

class ChatFragment : Fragment() {

    /**
     * The factory lambda runs only when viewModel is first read, so the fragment must be attached
     * then. The casts throw if the application does not implement HasComponentDependencies or
     * holds no entry for the chat dependencies.
     */
    private val viewModel: ChatViewModel by viewModels {
        // The application's map of feature dependencies holds the chat's, provided by the app graph.
        val dependencies = ((requireContext().applicationContext as HasComponentDependencies)
            .dependencies[FeatureChatDependencies::class.java] as Provider<*>).get() as FeatureChatDependencies
        viewModelFactory {
            initializer {
                // Built once per view model store of the fragment, so after a configuration change
                // the same instance is reused and this block does not run again.
                ChatViewModel(
                    chatId = requireArguments().getString(ARG_CHAT_ID).orEmpty(),
                    chatRepository = dependencies.chatRepository(),
                    complaintsInteractor = dependencies.complaintsInteractor(),
                    userDataLocalSource = dependencies.userDataLocalSource(),
                    appNavigator = dependencies.appNavigator(),
                )
            }
        }
    }

    /**
     * A fresh ComposeView is returned each time the view is created, and its content reads the
     * view model on first composition.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED.
                val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
                // remember keeps the notification across recompositions; ChatScreen gets the
                // MutableState itself, so it can change the value too.
                val notification = remember { mutableStateOf<ChatBottomNotificationState?>(null) }
                // Keyed on Unit, this collection starts once when the content enters composition
                // and is cancelled when it leaves. Each side effect's message resource id is
                // turned into text and replaces whatever notification is set.
                LaunchedEffect(Unit) {
                    viewModel.container.sideEffectFlow.collect {
                        notification.value = ChatBottomNotificationState(getString(it.message))
                    }
                }
                val chatListState = rememberLazyListState()
                // The list keeps its place by key, so a message added below (one sent) is shown by scrolling to it.
                LaunchedEffect(state.messages.firstOrNull()?.id) { chatListState.scrollToItem(0) }
                // The state is converted with the fragment's resources on each recomposition.
                // Reaching the start of the list asks for newer messages, and reaching the end
                // asks for older ones.
                ChatScreen(
                    state = state.toScreenState(resources),
                    chatListState = chatListState,
                    bottomNotificationState = notification,
                    onReloadRetry = viewModel::reload,
                    onBackClick = viewModel::goBack,
                    onSendClick = viewModel::send,
                    onInputTextChanged = viewModel::onInputTextChanged,
                    onDeleteClick = viewModel::delete,
                    onReplyClick = viewModel::reply,
                    onReportClick = viewModel::report,
                    onQuoteCloseClick = viewModel::closeQuote,
                    onScrolledToStart = viewModel::loadNewer,
                    onScrolledToEnd = viewModel::loadOlder,
                    onPageLoadRetryClick = viewModel::retryPage,
                )
            }
        }

    companion object {
        /**
         * The key shared by newInstance and the view model factory.
         */
        private const val ARG_CHAT_ID = "arg_chat_id"

        /**
         * Use this rather than the constructor: a fragment without arguments makes
         * requireArguments in the factory throw.
         */
        fun newInstance(chatId: String) = ChatFragment().apply {
            arguments = bundleOf(ARG_CHAT_ID to chatId)
        }
    }
}
