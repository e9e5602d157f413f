package com.valvorix.features.matches.feature_match.presentation.screen.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class MatchMainFragment : Fragment() {

    /** The tab the match screen opens on; null lets the screen choose. */
    enum class StartTab { STATISTICS, TEXT_BROADCAST }

    companion object {
        fun newInstance(matchId: String, startTab: StartTab? = null) = MatchMainFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId, "arg_start_tab" to startTab?.name)
        }
    }
}
