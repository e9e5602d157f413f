/*
 * Renders the squad lineup as one vertical lazy list: an optional ad banner first, then each feed
 * item drawn by a view chosen from its runtime type. The types are a filter switcher, year and
 * season selectors, squad table header, rows and footer, and a staff carousel. The table header
 * and rows share one horizontal scroll state so their columns move together. The caller's
 * callbacks are handed to the views that raise them, and staff cards come from a private
 * composable that lays them out in a nested horizontal row.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonViews
import com.valvorix.common.common_ui.presentation.compose.common.SelectorViews
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadNationalityFlag
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadPersonImage
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.itemModifier
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import compose.AppTheme
import compose.AppTypography

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SquadLineUpContent(
    onPersonClick: (personId: String) -> Unit,
    onSeasonSelected: (season: String) -> Unit,
    onYearSelected: (year: String) -> Unit,
    onFilterSelected: (item: Any) -> Unit,
    onOutfieldersHeaderItemClick: (item: Any) -> Unit,
    listState: LazyListState = LazyListState(),
    renderItems: List<FeedItem> = emptyList<FeedItem>(),
    state: SquadState,
) {
    // Remembered once for the whole list and handed to every table header and row, so a horizontal
    // scroll of any of them shifts all of them together. Because it lives here rather than in a
    // row, the offset is kept when rows leave and re-enter the viewport.
    val tableScrollState = rememberScrollState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The banner is only emitted when the state holds one, and it is keyed by its id.
        // LazyColumn needs keys to be unique across all items, so that id must not match any feed
        // item id.
        state.adsHeaderBanner?.let { ad ->
            item(key = ad.id) {
                AdHeaderBannerView(Modifier.fillMaxWidth().padding(bottom = 16.dp), ad)
            }
        }
        // Items are keyed by id, so ids in renderItems must be unique or the list fails at
        // runtime; stable keys also let animateItemPlacement animate moves when the list is
        // reordered. itemModifier receives the position and the last index, e.g. with five items
        // the last one gets index 4 and lastIndex 4.
        itemsIndexed(items = renderItems, key = { _, item -> item.id }) { index, item ->
            Box(modifier = Modifier.itemModifier(index, renderItems.lastIndex).animateItemPlacement()) {
                // Any FeedItem type not listed falls to else and leaves an empty Box. The year and
                // season selectors share the same layout but report to different callbacks.
                when (item) {
                    is SquadButtonSwitcherUIModel -> CommonViews(
                        model = item.buttons,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        onClick = onFilterSelected
                    )

                    is YearDropDownSelectorUIModel -> SelectorViews(
                        model = item.selector,
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp).height(40.dp),
                        onSelected = onYearSelected
                    )

                    is SeasonDropDownSelectorUIModel -> SelectorViews(
                        model = item.selector,
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp).height(40.dp),
                        onSelected = onSeasonSelected
                    )

                    is SquadTableHeaderUIModel -> SquadTableHeader(
                        model = item,
                        onClick = onOutfieldersHeaderItemClick,
                        scrollState = tableScrollState
                    )

                    is SquadTableItemUIModel -> SquadTableItem(
                        model = item,
                        onClick = onPersonClick,
                        scrollState = tableScrollState,
                        modifier = Modifier,
                    )

                    is SquadTableFooterUIModel -> SquadTableFooter(model = item)

                    is SquadStaffUIModel -> SquadStaff(
                        model = item,
                        onPersonClick = onPersonClick
                    )

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Lays out one SquadStaffUIModel as a horizontally scrolling row of bordered cards, and each card
 * reports its person id through onPersonClick when tapped.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SquadStaff(model: SquadStaffUIModel, onPersonClick: (personId: String) -> Unit) {
    // The list state and the enabled flag both go to nestedHorizontalScroll, and the flag's value
    // feeds userScrollEnabled. Reading it during composition means any change made by that
    // modifier recomposes the row and toggles user scrolling.
    val listState = rememberLazyListState()
    val enabledScrollState = remember { mutableStateOf(true) }
    // Providing null here turns off the overscroll effect for the staff row only.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            modifier = Modifier.nestedHorizontalScroll(listState, enabledScrollState).fillMaxSize()
                .padding(bottom = 8.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = enabledScrollState.value
        ) {
            // Cards are keyed by staff id, so ids must be unique within model.staff. In the
            // modifier chain, the border is drawn before clipping and the click sits inside the
            // clip, so the ripple stays within the rounded corners and the 8dp padding is part of
            // the tappable area. The intrinsic max width makes each card as wide as its widest
            // child.
            items(items = model.staff, key = { it.id }) { person ->
                Column(
                    modifier =
                    Modifier
                        .border(
                            Dp.Hairline,
                            themeColor(AppTheme.outline),
                            RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .clickableItem { onPersonClick(person.id) }
                        .padding(8.dp)
                        .width(IntrinsicSize.Max)
                ) {
                    // fillMaxWidth here takes the card's intrinsic width, so SpaceBetween pushes
                    // the flags to the right edge of the card rather than to the edge of the
                    // screen.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Builds the role, the localized age label and the age into one caption,
                        // e.g. role "Coach" and age 54 give "Coach, <label>: 54".
                        Text(
                            "${person.role}, ${stringResource(R.string.age)}: ${person.age}",
                            modifier = Modifier.padding(end = 4.dp),
                            color = themeColor(AppTheme.textPrimary),
                            style = AppTypography.caption
                        )
                        // One flag per nationality, left to right; an empty list draws nothing and
                        // leaves only the caption.
                        Row(horizontalArrangement = Arrangement.Start) {
                            person.nationalities.forEach { nationality ->
                                SquadNationalityFlag(nationality.flag)
                            }
                        }
                    }
                    // The 16dp top padding separates the image and name line from the caption row
                    // above.
                    Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        SquadPersonImage(person.image, person.jerseyNumber)
                        // The name is kept to one line. The ellipsis only shows if the card is
                        // narrower than the full name, since the intrinsic width otherwise grows
                        // the card to fit it.
                        Text(
                            person.name,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = themeColor(AppTheme.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.body
                        )
                    }
                }
            }
        }
    }
}
