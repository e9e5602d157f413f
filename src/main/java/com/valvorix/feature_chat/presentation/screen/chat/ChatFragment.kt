package com.valvorix.feature_chat.presentation.screen.chat

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ChatFragment : Fragment() {

    companion object {
        fun newInstance(chatId: String) = ChatFragment().apply {
            arguments = bundleOf("arg_chat_id" to chatId)
        }
    }
}
