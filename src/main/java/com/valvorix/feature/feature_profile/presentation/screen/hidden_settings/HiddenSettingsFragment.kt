package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class HiddenSettingsFragment : Fragment() {

    companion object {
        fun newInstance() = HiddenSettingsFragment()
    }
}
