package com.valvorix.feature.feature_profile.presentation.screen.language

import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class SelectLanguageFragment : Fragment() {

    companion object {
        fun newInstance() = SelectLanguageFragment()
    }
}
