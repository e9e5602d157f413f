/*
 * Draws the squad best tab as one lazy vertical list: an optional ad banner taken from state comes
 * first, then one row for each entry of renderItems. Each row picks its view by the entry's
 * runtime type: a filter button row, a season or tournament selector, a stat search field or a
 * top-players rank card. Data comes in only through state and renderItems, and user actions go out
 * only through the callbacks. The screen keeps no state of its own apart from the default list
 * state.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.compose.common.CommonViews
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.common.SelectorViews
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.TopPlayersRankStats
import com.valvorix.common.common_ui.presentation.compose.extensions.itemModifier
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * The opt-in is needed because animateItemPlacement is experimental foundation API. If no
 * listState is passed, one is remembered here, and the caller then cannot read or restore the
 * scroll position. With the default empty renderItems, only the banner is shown, or nothing at
 * all. The only part of state read here is adsHeaderBanner.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun SquadBestContent(
    onPersonClick: Function1<String, Unit>,
    onSeasonSelected: Function1<String, Unit>,
    onTournamentSelected: Function1<String, Unit>,
    onShowFullStatsClicked: Function1<PlayerStatAttribute, Unit>,
    onFilterSelected: Function1<Any, Unit>,
    onStatSearch: Function1<String, Unit>,
    listState: LazyListState = rememberLazyListState(),
    renderItems: List<FeedItem> = emptyList(),
    state: SquadState
): Unit {
    // The vertical content padding sits inside the scrolled area. The first and last rows
    // therefore start 8dp from the edges, and that gap scrolls away with them.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Copying the banner into a local val lets the null check smart-cast it. Kotlin does not
        // allow a smart cast on a property of another class in every case.
        val adsBanner = state.adsHeaderBanner
        // With no banner, no item is emitted at all. The first renderItems row then sits at the
        // top of the list.
        if (adsBanner != null) {
            // Keying the banner by its id keeps its slot stable when the rows below it change. If
            // state later holds a banner with a different id, Compose treats it as a new item.
            item(key = adsBanner.id) {
                // The 16dp bottom padding separates the banner from the first content row.
                AdHeaderBannerView(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    adsBanner
                )
            }
        }
        // Keys come from item.id and share one key space with the banner item, so they must be
        // unique across renderItems and must not equal the banner id. Compose throws on a
        // duplicate key, and animateItemPlacement needs stable keys to move rows. The index passed
        // to itemModifier counts only renderItems, not the banner above them.
        itemsIndexed(renderItems, key = { _, item -> item.id }) { index, item ->
            Box(
                modifier = Modifier
                    .itemModifier(index, renderItems.lastIndex)
                    .animateItemPlacement()
            ) {
                // An item of any other type still takes a keyed slot and gets the itemModifier
                // modifier, but it renders an empty Box.
                when (item) {
                    is SquadButtonSwitcherUIModel -> {
                        // The buttons report a choice through onFilterSelected, which takes Any.
                        // What the handler receives is whatever CommonViews passes.
                        CommonViews(
                            item.buttons,
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            onFilterSelected
                        )
                    }
                    is SeasonDropDownSelectorUIModel -> {
                        // The season and tournament selectors use the same view. Only the wired
                        // callback tells a season pick from a tournament pick, so swapping the two
                        // callbacks would silently mix them up.
                        SelectorViews(
                            item.selector,
                            Modifier.padding(horizontal = 8.dp),
                            onSeasonSelected
                        )
                    }
                    is TournamentDropDownSelectorUIModel -> {
                        // This selector gets the same horizontal-only padding as the season
                        // selector, so the two line up.
                        SelectorViews(
                            item.selector,
                            Modifier.padding(horizontal = 8.dp),
                            onTournamentSelected
                        )
                    }
                    is SearchFieldUIModel -> {
                        // The field shows item.title, so each keystroke goes out through
                        // onStatSearch. It appears here only after the state sends back a new
                        // SearchFieldUIModel.
                        SearchField(
                            Modifier.padding(top = 8.dp, bottom = 24.dp),
                            item.title,
                            stringResource(R.string.search),
                            item.title.length > 0,
                            onStatSearch
                        )
                    }
                    is TopPlayersRankStatsUIModel -> {
                        // The rank card gets the whole item and both callbacks. A person tap
                        // yields a String, and a full-stats request yields a PlayerStatAttribute.
                        TopPlayersRankStats(
                            Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                            item,
                            onPersonClick,
                            onShowFullStatsClicked
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
