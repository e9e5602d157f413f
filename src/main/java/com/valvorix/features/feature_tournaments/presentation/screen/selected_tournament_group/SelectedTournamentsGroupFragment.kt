package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class SelectedTournamentsGroupFragment : Fragment() {

    companion object {
        fun newInstance(groupId: String, groupKind: String) = SelectedTournamentsGroupFragment().apply {
            arguments = bundleOf("arg_group_id" to groupId, "arg_group_kind" to groupKind)
        }
    }
}
