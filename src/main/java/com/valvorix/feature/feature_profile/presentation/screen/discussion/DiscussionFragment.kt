package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class DiscussionFragment : Fragment() {

    companion object {
        fun newInstance(threadId: String) = DiscussionFragment().apply {
            arguments = bundleOf("arg_thread_id" to threadId)
        }
    }
}
