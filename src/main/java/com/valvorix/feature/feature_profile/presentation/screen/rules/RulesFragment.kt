package com.valvorix.feature.feature_profile.presentation.screen.rules

import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class RulesFragment : Fragment() {

    companion object {
        fun newInstance() = RulesFragment()
    }
}
