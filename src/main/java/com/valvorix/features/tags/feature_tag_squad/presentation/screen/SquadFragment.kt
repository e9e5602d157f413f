/*
 * Hosts the squad screen in a ComposeView and builds its view model by hand from the application's
 * dependency graph. One ResourceManager, one CommonSquadUIMapper and one RankStatsAttributeMapper
 * are shared by every mapper it wires. The state flow drives SquadScreen, each UI callback is
 * forwarded to a view-model intent, and navigation side effects open a person's tag through the
 * app navigator. newInstance stores the team id under "arg_team_id", which is read when the view
 * model is first created.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadScreen
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.CommonSquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadBestPlayersUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStateUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatisticsUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The squad tab of a team's tag screen; a tapped person opens the person's tag.
 */
class SquadFragment : Fragment() {

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached. The
     * application must implement HasComponentDependencies and hold an entry for
     * FeatureTagSquadDependencies, or this lookup fails.
     */
    private val dependencies by lazy {
        (requireContext().applicationContext as HasComponentDependencies)
            .dependencies.getValue(FeatureTagSquadDependencies::class.java).get() as FeatureTagSquadDependencies
    }

    /**
     * viewModels scopes the view model to this fragment, and the initializer runs only when none
     * exists yet. A retained instance therefore skips this wiring and keeps its state.
     */
    internal val viewModel: SquadViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Every dependency below is built from this single ResourceManager.
                val resources = dependencies.resourceManager()
                val common = CommonSquadUIMapper(resources)
                val attributes = RankStatsAttributeMapper(resources)
                // The same RankStatsMapper feeds both the best tab's list and the reducer's
                // full-ranking sheet, so both format groups alike.
                val rankStats = RankStatsMapper(resources, attributes)
                // A fragment created without "arg_team_id" gets an empty team id instead of
                // failing.
                SquadViewModel(
                    teamId = requireArguments().getString("arg_team_id").orEmpty(),
                    teamsRepository = dependencies.teamsRepository(),
                    headerBannerAdInteractor = dependencies.headerBannerAdInteractor(),
                    reducer = SquadStateReducer(
                        itemsMapper = SquadStateUIMapper(
                            lineUpMapper = SquadLineUpUIMapper(resources, common),
                            statisticsMapper = SquadStatisticsUIMapper(resources, common, attributes),
                            bestPlayersMapper = SquadBestPlayersUIMapper(common, rankStats),
                        ),
                        rankStatsMapper = rankStats,
                    ),
                )
            }
        }
    }

    /**
     * The view is built in code with no layout, and everything inside it is Compose.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each emission of the state flow recomposes the screen with the new state.
                val state by viewModel.container.stateFlow.collectAsState()
                // Header cells report their payload as Any. Only a PlayerStatAttribute re-sorts
                // the table, and anything else is ignored.
                val order = { item: Any -> (item as? PlayerStatAttribute)?.let { viewModel.onOrderSelected(it) } }
                // Header taps of both tables go through the same order lambda, so sorting from
                // either table applies one orderBy to the whole squad.
                SquadScreen(
                    state = state,
                    onPersonClick = { viewModel.onPersonClick(it) },
                    onYearSelected = { viewModel.onYearSelected(it) },
                    onSeasonSelected = { viewModel.onSeasonSelected(it) },
                    // No mapper builds a tournament selector and no squad request takes a tournament, so none is picked.
                    onTournamentSelected = {},
                    onShowFullStatsClicked = { viewModel.onShowFullStatsClicked(it) },
                    onShowBestPlayersClick = { viewModel.onFilterSelected(SquadButtonType.BEST) },
                    onFilterSelected = { viewModel.onFilterSelected(it as SquadButtonType) },
                    onStatSelectorClick = { viewModel.onShowFullStatsClicked(it) },
                    onStatSearch = { viewModel.onStatSearch(it) },
                    onOutfieldersHeaderItemClick = { order(it) },
                    onGoalkeepersHeaderItemClick = { order(it) },
                    onBottomDialogDismiss = { viewModel.onBottomDialogDismiss() },
                    onRetryClick = { viewModel.onRetryClick() },
                    onRefresh = { viewModel.reloadData() },
                )
            }
        }

    /**
     * Side effects are observed only after the view exists, and only through viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Each Navigation opens the tapped person's tag with the type "PERSON".
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, sideEffect = { dependencies.appNavigator().openTagInStack(it.personId, "PERSON") })
    }

    companion object {
        /**
         * The key must match the one read in the view-model initializer, or the team id arrives
         * empty.
         */
        fun newInstance(teamId: String) = SquadFragment().apply { arguments = bundleOf("arg_team_id" to teamId) }
    }
}
