package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ProfileSignInFragment : Fragment() {

    companion object {
        fun newInstance(isOpenedFromProfile: Boolean) = ProfileSignInFragment().apply {
            arguments = bundleOf("arg_is_opened_from_profile" to isOpenedFromProfile)
        }
    }
}
