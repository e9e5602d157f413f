package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpSquad
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_network.models.SquadRequest
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

internal sealed interface SideEffect {
    /** A person of the squad was tapped; the host opens the person's tag. */
    data class Navigation(val personId: String) : SideEffect
}

/**
 * The squad tab: first the header banner, then the team type, then the seasons (clubs) or roster
 * years (national teams), then the selected tab's data.
 */
internal class SquadViewModel(
    val teamId: String,
    private val teamsRepository: TeamsRepository,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val reducer: SquadStateReducer,
) : ViewModel(), ContainerHost<SquadState, SideEffect.Navigation> {

    override val container = container<SquadState, SideEffect.Navigation>(SquadState()) { firstLoad() }

    /**
     * The ad only triggers the team request; it is applied to state and starts no reload itself.
     * The team type is stored before reloadData runs, so loading that reads state.teamType sees it.
     */
    private fun firstLoad() = intent {
        headerBannerAdInteractor.load().onSuccess { ad ->
            reduce { reducer.withAd(state, ad) }
            // The result depends only on the view model's teamId, never on the ad passed in.
            teamsRepository.loadTeamType(teamId)
                .onSuccess { type ->
                    // The team type is stored before reloadData runs, so loading that reads state.teamType
                    // sees the new value.
                    // Replaces only teamType; copy carries every other field of the current state over
                    // unchanged.
                    reduce { state.copy(teamType = if (type == "national") TeamType.NATIONAL_TEAM else TeamType.CLUB) }
                    reloadData()
                }
                .onError { error -> reduce { reducer.withError(state, error) } }
        }
    }

    /**
     * Clubs load their seasons, then the data of the tab selected now; national teams load their
     * roster years, then the line-up.
     * On failure only the state changes: no follow-up load starts and no navigation side effect is
     * posted here.
     */
    fun reloadData() = intent {
        reduce { reducer.setLoading(state) }
        if (state.teamType == TeamType.CLUB) {
            val filter = state.selectedButton
            teamsRepository.loadTeamSeasonsAndTournaments(teamId)
                .onSuccess { seasons ->
                    // Seasons go into the current state through the view model's reducer; an empty list is
                    // passed on as is.
                    reduce { reducer.withSeasons(state, seasons) }
                    when (filter) {
                        SquadButtonType.LINE_UP -> loadLineUp()
                        SquadButtonType.STATISTICS -> loadStatistics()
                        SquadButtonType.BEST -> loadBest()
                    }
                }
                // Same path as the roster failure: the shared reducer's withError receives the thrown
                // error.
                .onError { error -> reduce { reducer.withError(state, error) } }
        } else {
            teamsRepository.loadTeamRosterYears(teamId)
                .onSuccess { rosterYears ->
                    // The years are in state before loadLineUp starts, so the line-up load can read them; an
                    // empty list still triggers it.
                    reduce { reducer.withRosterYears(state, rosterYears) }
                    loadLineUp()
                }
                // Records the failure through the shared reducer, passing on the error object as received.
                .onError { error -> reduce { reducer.withError(state, error) } }
        }
    }

    fun loadLineUp() = intent {
        reduce { reducer.setLoading(state) }
        loadData(SquadButtonType.LINE_UP)
    }

    fun loadStatistics() = intent {
        reduce { reducer.setLoading(state) }
        loadData(SquadButtonType.STATISTICS)
    }

    fun loadBest() = intent {
        reduce { reducer.setLoading(state) }
        loadRankStats()
            .onSuccess { data -> reduce { reducer.withBestPlayers(state, data) } }
            .onError { error -> reduce { reducer.withError(state, error) } }
    }

    private suspend fun Syntax<SquadState, SideEffect.Navigation>.loadRankStats() = teamsRepository.loadPlayersRankingStats(
        seasonId = state.screenState.selectedSeasonId,
        limit = null,
        attributes = PlayerStatAttribute.entries,
        teams = listOf(teamId),
    )

    /**
     * National teams on the line-up tab take the line-up of the selected roster year; every other
     * case goes through the squad request of the selected season.
     */
    private suspend fun Syntax<SquadState, SideEffect.Navigation>.loadData(filter: SquadButtonType) {
        if (state.teamType == TeamType.NATIONAL_TEAM && filter == SquadButtonType.LINE_UP) {
            teamsRepository.loadTeamSeasons(
                intent = SquadRequest(
                    teamId = teamId,
                    seasonId = state.screenState.selectedRosterYearId,
                    loadLineUpPosition = true,
                    loadPlayerStatistic = true,
                    loadStatistics = false,
                    loadPlayerAppearance = false,
                    loadSorting = false,
                ),
            )
                .onSuccess { data -> reduce { reducer.withLineUp(state, data) } }
                .onError { error -> reduce { reducer.withError(state, error) } }
        } else {
            // The filter sets the flags: STATISTICS turns on statistics and sorting, LINE_UP turns
            // on line-up positions, player statistics are always requested and appearance never.
            teamsRepository.loadTeamSeasons(
                intent = SquadRequest(
                    teamId = teamId,
                    seasonId = state.screenState.selectedSeasonId,
                    loadLineUpPosition = filter == SquadButtonType.LINE_UP,
                    loadPlayerStatistic = true,
                    loadStatistics = filter == SquadButtonType.STATISTICS,
                    loadPlayerAppearance = false,
                    loadSorting = filter == SquadButtonType.STATISTICS,
                ),
            )
                .onSuccess { data ->
                    if (filter == SquadButtonType.STATISTICS) {
                        // Pair order: the squad first, the ranking statistics second.
                        loadRankStats()
                            .onSuccess { statistics -> reduce { reducer.withSquadStatistics(state, LineUpSquad(data.players), statistics) } }
                            .onError { error -> reduce { reducer.withError(state, error) } }
                    } else {
                        reduce { reducer.withLineUp(state, data) }
                    }
                }
                .onError { error -> reduce { reducer.withError(state, error) } }
        }
    }

    fun onFilterSelected(button: SquadButtonType) = intent {
        reduce { reducer.selectButton(state, button) }
        when (button) {
            SquadButtonType.LINE_UP -> loadLineUp()
            SquadButtonType.STATISTICS -> loadStatistics()
            SquadButtonType.BEST -> loadBest()
        }
    }

    fun onSeasonSelected(seasonName: String) = intent {
        reduce { reducer.selectSeason(state, seasonName) }
        onFilterSelected(state.selectedButton)
    }

    fun onYearSelected(title: String) = intent {
        reduce { reducer.selectRosterYear(state, title) }
        loadLineUp()
    }

    fun onOrderSelected(orderBy: PlayerStatAttribute) = intent {
        reduce { reducer.sortBy(state, orderBy) }
    }

    fun onShowFullStatsClicked(attribute: PlayerStatAttribute) = intent {
        reduce { reducer.showRankStats(state, attribute) }
    }

    fun onBottomDialogDismiss() = intent {
        reduce { reducer.hideRankStats(state) }
    }

    fun onStatSearch(query: String) = intent {
        reduce { reducer.withStatSearch(state, query) }
    }

    fun onPersonClick(personId: String) = intent {
        postSideEffect(SideEffect.Navigation(personId))
    }

    fun onRetryClick() = firstLoad()
}
