package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ProfileSignUpFragment : Fragment() {

    companion object {
        fun newInstance(isOpenedFromProfile: Boolean) = ProfileSignUpFragment().apply {
            arguments = bundleOf("arg_is_opened_from_profile" to isOpenedFromProfile)
        }
    }
}
