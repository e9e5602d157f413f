package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ProfileEditFragment : Fragment() {

    companion object {
        fun newInstance(userId: String) = ProfileEditFragment().apply {
            arguments = bundleOf("arg_user_id" to userId)
        }
    }
}
