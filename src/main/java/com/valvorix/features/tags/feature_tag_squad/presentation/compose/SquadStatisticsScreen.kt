/*
 * Renders the squad statistics screen as one lazy list: an optional ad banner at the top, then
 * every feed item in renderItems, each drawn by the view that matches its model type. Click and
 * selection callbacks from the caller are passed through unchanged to the matching views. Two
 * scroll states are created once, above the list, and each is shared by one table's header and its
 * rows.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.CommonViews
import com.valvorix.common.common_ui.presentation.compose.common.SelectorViews
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsView
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.itemModifier
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SquadStatisticsContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (String) -> Unit,
    onTournamentSelected: (String) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    renderItems: List<FeedItem> = emptyList(),
    state: SquadState,
) {
    // Both states are remembered here rather than inside a list item, so a table's scroll position
    // is kept when its rows scroll out of the lazy list and are disposed.
    val outfieldsScrollState = rememberScrollState()
    // This is separate from the outfield state, so scrolling the goalkeepers table does not move
    // the outfield table.
    val goalkeepersScrollState = rememberScrollState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // With no banner in state, no item is added and the list starts with the first feed item.
        state.adsHeaderBanner?.let { ad ->
            item(key = ad.id) {
                AdHeaderBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    ad = ad,
                )
            }
        }

        // Keys must be unique across the whole list, including the banner's ad.id, because a
        // LazyColumn rejects duplicate keys. Stable keys also let animateItemPlacement move a row
        // rather than redraw it. The index counts renderItems only, so the first feed item gets 0
        // even when a banner is shown. For five items, itemModifier receives indices 0 to 4 with
        // lastIndex 4.
        itemsIndexed(
            items = renderItems,
            key = { _, item -> item.id },
        ) { index, item ->
            Box(
                modifier = Modifier
                    .itemModifier(index, renderItems.lastIndex)
                    .animateItemPlacement(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The first branch that matches the item's type wins. Any other FeedItem falls to
                // else and leaves its Box empty, though the box still takes a list slot.
                when (item) {
                    is SquadButtonSwitcherUIModel -> {
                        // A filter button tapped here is reported through onFilterSelected as an
                        // untyped value.
                        CommonViews(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            model = item.buttons,
                            onClick = onFilterSelected,
                        )
                    }

                    is SeasonDropDownSelectorUIModel -> {
                        // The season and tournament selectors use the same view and differ only in
                        // which callback receives the chosen string.
                        SelectorViews(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item.selector,
                            onSelected = onSeasonSelected,
                        )
                    }

                    is TournamentDropDownSelectorUIModel -> {
                        SelectorViews(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            model = item.selector,
                            onSelected = onTournamentSelected,
                        )
                    }

                    is RankStatsUIModel -> {
                        // Rank stats get three callbacks: full stats for an attribute, a person
                        // tap, and the best players link.
                        RankStatsView(
                            modifier = Modifier.padding(vertical = 8.dp),
                            model = item,
                            onShowFullStatsClicked = onShowFullStatsClicked,
                            onPersonClick = onPersonClick,
                            onShowBestPlayersClick = onShowBestPlayersClick,
                        )
                    }

                    is GoalkeepersTableHeaderUIModel -> {
                        // The goalkeeper models wrap their table models, so the inner
                        // tableHeaderUIModel is unwrapped here. Header taps go to the goalkeeper
                        // callback.
                        SquadTableHeader(
                            model = item.tableHeaderUIModel,
                            onClick = onGoalkeepersHeaderItemClick,
                            scrollState = goalkeepersScrollState,
                        )
                    }

                    is GoalkeepersTableUIModel -> {
                        // The rows get the same scroll state as the goalkeeper header above, so
                        // the header and rows share one scroll position.
                        SquadTableItem(
                            model = item.tableUIModel,
                            onClick = onPersonClick,
                            scrollState = goalkeepersScrollState,
                            modifier = Modifier,
                        )
                    }

                    is SquadTableHeaderUIModel -> {
                        // Outfield table models are passed directly, with no wrapper, and they use
                        // the outfield scroll state.
                        SquadTableHeader(
                            model = item,
                            onClick = onOutfieldersHeaderItemClick,
                            scrollState = outfieldsScrollState,
                        )
                    }

                    is SquadTableItemUIModel -> {
                        // A row tap reports a person through onPersonClick, the same callback that
                        // the goalkeeper rows and rank stats use.
                        SquadTableItem(
                            model = item,
                            onClick = onPersonClick,
                            scrollState = outfieldsScrollState,
                            modifier = Modifier,
                        )
                    }

                    is SquadTableFooterUIModel -> {
                        // The footer takes no callback and no scroll state.
                        SquadTableFooter(model = item)
                    }

                    else -> Unit
                }
            }
        }
    }
}
