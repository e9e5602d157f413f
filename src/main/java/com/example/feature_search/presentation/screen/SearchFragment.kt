package com.example.feature_search.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class SearchFragment : Fragment() {

    companion object {
        fun newInstance(fromBottomBar: Boolean = false) = SearchFragment().apply {
            arguments = bundleOf("arg_from_bottom_bar" to fromBottomBar)
        }
    }
}
