package com.valvorix.features.feed.feature_feed_main.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class MainFeedSportsFragment : Fragment() {

    companion object {
        fun newInstance(sportId: String?) = MainFeedSportsFragment().apply {
            arguments = bundleOf("arg_sport_id" to sportId)
        }
    }
}
