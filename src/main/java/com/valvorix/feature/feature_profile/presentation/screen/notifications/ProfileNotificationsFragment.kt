package com.valvorix.feature.feature_profile.presentation.screen.notifications

import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ProfileNotificationsFragment : Fragment() {

    companion object {
        fun newInstance() = ProfileNotificationsFragment()
    }
}
