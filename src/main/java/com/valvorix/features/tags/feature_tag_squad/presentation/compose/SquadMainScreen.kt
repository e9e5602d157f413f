/*
 * Shows the squad tab inside a pull-to-refresh container and picks one body from SquadState: a
 * shimmer while loading, an error view with retry, an empty-data message, or the real content. The
 * real content is then routed by the selected button to a line-up, statistics or best-players
 * layout. User actions go back up only through callbacks, and no state is held beyond the
 * remembered list and pull-refresh states. The rank stats bottom sheet and the refresh indicator
 * come after the body in the same Box, so they are drawn above it.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.compose.common.EmptyMessage
import com.valvorix.common.common_ui.presentation.compose.common.Error
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsModalBottomSheet
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

import compose.AppTheme

/**
 * The default listState is remembered, so scroll position survives recomposition; callers can pass
 * their own to keep it across screen changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SquadScreen(
    state: SquadState,
    listState: LazyListState = rememberLazyListState(),
    onPersonClick: (String) -> Unit,
    onYearSelected: (String) -> Unit,
    onSeasonSelected: (String) -> Unit,
    onTournamentSelected: (String) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSelectorClick: (PlayerStatAttribute) -> Unit,
    onStatSearch: (query: String) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    // refreshing is fixed at false, so the indicator appears only while the user drags, and
    // onRefresh fires when a pull past the threshold is released.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )
    // The nested scroll interop connection lets this Compose content share scrolling with an
    // enclosing View-based scrolling parent. Padding comes before pullRefresh, so the 8dp side
    // inset also applies to the pull area.
    Box(
        modifier = Modifier
            .background(themeColor(AppTheme.background))
            .padding(horizontal = 8.dp)
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Branches are checked top-down, so loading beats error and error beats empty: with
        // isLoading true and error set, the shimmer is shown.
        when {
            state.isLoading -> {
                SquadShimmer()
            }
            state.error != null -> {
                Error(
                    modifier = Modifier.fillMaxSize(),
                    onRetryClick = onRetryClick,
                )
            }
            // Reached only when not loading and no error, so an empty list here means the load
            // succeeded with nothing to show.
            state.items.isEmpty() -> {
                EmptyMessage(
                    image = R.drawable.ic_no_data,
                    text = CommonStrings.string.no_data,
                )
            }
            else -> {
                // Only callbacks the content layouts use are forwarded; retry, refresh, stat
                // selector and sheet dismiss are handled in this composable.
                SquadScreenContent(
                    onPersonClick = onPersonClick,
                    onSeasonSelected = onSeasonSelected,
                    onTournamentSelected = onTournamentSelected,
                    onShowFullStatsClicked = onShowFullStatsClicked,
                    onShowBestPlayersClick = onShowBestPlayersClick,
                    onYearSelected = onYearSelected,
                    onStatSearch = onStatSearch,
                    onFilterSelected = onFilterSelected,
                    onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
                    onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
                    listState = listState,
                    state = state,
                )
            }
        }

        // The sheet is composed in every branch, including loading and error, and what it shows
        // depends only on state.rankStatsModel.
        RankStatsModalBottomSheet(
            rankStatsModel = state.rankStatsModel,
            onPersonClick = onPersonClick,
            onStatSelectorClick = onStatSelectorClick,
            onDismiss = onBottomDialogDismiss,
        )
        // As the last child it draws over both the body and the sheet, pinned to the top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter),
            contentColor = themeColor(AppTheme.indicatorColor),
        )
    }
}

/**
 * Sends the loaded state to one layout by the selected button. SquadScreen always passes its
 * remembered listState, so the three layouts share one scroll position when the user switches
 * buttons.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
@Composable
fun SquadScreenContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (String) -> Unit,
    onTournamentSelected: (String) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onYearSelected: (String) -> Unit,
    onStatSearch: (query: String) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    listState: LazyListState = LazyListState(),
    state: SquadState,
) {
    // Each layout gets a different subset of callbacks: onYearSelected reaches only LINE_UP,
    // onStatSearch only BEST, and onGoalkeepersHeaderItemClick and onShowBestPlayersClick only
    // STATISTICS. renderItems is the same list as state.items.
    when (state.selectedButton) {
        SquadButtonType.LINE_UP -> {
            SquadLineUpContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelected,
                onYearSelected = onYearSelected,
                onFilterSelected = onFilterSelected,
                onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
                listState = listState,
                renderItems = state.items,
                state = state,
            )
        }
        SquadButtonType.STATISTICS -> {
            SquadStatisticsContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelected,
                onTournamentSelected = onTournamentSelected,
                onShowFullStatsClicked = onShowFullStatsClicked,
                onShowBestPlayersClick = onShowBestPlayersClick,
                onFilterSelected = onFilterSelected,
                onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
                listState = listState,
                renderItems = state.items,
                state = state,
            )
        }
        SquadButtonType.BEST -> {
            SquadBestContent(
                onPersonClick = onPersonClick,
                onSeasonSelected = onSeasonSelected,
                onTournamentSelected = onTournamentSelected,
                onShowFullStatsClicked = onShowFullStatsClicked,
                onFilterSelected = onFilterSelected,
                onStatSearch = onStatSearch,
                listState = listState,
                renderItems = state.items,
                state = state,
            )
        }
        else -> {}
    }
}
