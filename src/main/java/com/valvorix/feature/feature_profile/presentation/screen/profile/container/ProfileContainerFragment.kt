package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ProfileContainerFragment : Fragment() {

    companion object {
        fun newInstance(userId: String) = ProfileContainerFragment().apply {
            arguments = bundleOf("arg_user_id" to userId)
        }
    }
}
