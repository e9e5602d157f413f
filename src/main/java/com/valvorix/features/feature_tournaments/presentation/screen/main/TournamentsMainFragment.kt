package com.valvorix.features.feature_tournaments.presentation.screen.main

import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class TournamentsMainFragment : Fragment() {

    companion object {
        fun newInstance() = TournamentsMainFragment()
    }
}
