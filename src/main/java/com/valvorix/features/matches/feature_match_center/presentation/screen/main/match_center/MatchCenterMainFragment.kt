package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class MatchCenterMainFragment : Fragment() {

    companion object {
        fun newInstance(
            openLives: Boolean = false,
            openMatchesForDate: Long? = null,
            updateOnAppStart: Boolean = false,
        ) = MatchCenterMainFragment().apply {
            arguments = bundleOf(
                "arg_open_lives" to openLives,
                "arg_open_matches_for_date" to openMatchesForDate,
                "arg_update_on_app_start" to updateOnAppStart,
            )
        }
    }
}
