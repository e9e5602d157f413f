/*
 * Turns the club feed screen state into the flat list of items the screen renders. One pass picks
 * one of four outcomes: a loader, an error, an empty placeholder, or a content list. The content
 * list is built from optional header and rate-us banners, the feed with an optional bookmaker
 * widget spliced in, a paging footer and a bottom offset.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState

class ClubFeedItemsMapper(
    private val adsBookmakersWidgetUIMapper: AdsBookmakersWidgetUIMapper,
) {

    fun map(state: ClubFeedMainScreenState): List<Any> =
        buildList {
            // Branches are checked in order, so loading wins over error and error wins over an
            // empty feed, and each of these three yields a one-item list.
            when {
                state.loading -> {
                    add(LoaderItem())
                }

                state.error -> {
                    add(ErrorItem())
                }

                state.feedItems.isEmpty() -> {
                    add(EmptyItem())
                }

                else -> {
                    // The header banner appears only when both the model and its id are non-null,
                    // and that id becomes the placement id.
                    state.adsHeaderBannerModel?.id?.let { bannerId ->
                        AdsHeaderBannerUIModel(
                            id = "header_banner_item_id",
                            placementId = bannerId,
                        ).run(::add)
                    }
                    if (state.showRateUsBanner) {
                        add(RateUsBannerUIModel)
                        add(
                            OffsetItem(
                                uniqueId = "rate_us_bottom_offset_item_id",
                                offsetDp = 8,
                            )
                        )
                    }
                    // A mutable copy leaves state.feedItems untouched. The feed is non-empty here,
                    // so index 1 is always valid. Inserting the widget and then the offset at
                    // index 1 gives feed[0], offset, widget, feed[1] and so on.
                    val feedWithAdsWidgets = state.feedItems.toMutableList().apply {
                        val widgets = adsBookmakersWidgetUIMapper.map(state.adsBookmakersWidget)
                        widgets?.let {
                            add(1, widgets)
                            add(
                                1,
                                OffsetItem(
                                    uniqueId = "club_feed_posts_bookmaker_item_offset_item_id",
                                    offsetDp = 8,
                                ),
                            )
                        }
                    }
                    addAll(feedWithAdsWidgets)
                    // The footer shows the retry item after a failed page. Otherwise it shows the
                    // loading item while a page loads or more pages exist, and nothing when
                    // neither holds.
                    when {
                        state.feedItemsError -> {
                            add(
                                LoadMoreItem(id = "club_feed_posts_load_more_item_id"),
                            )
                        }

                        state.feedItemsLoading || state.hasMore -> {
                            add(
                                LoadMoreModel("club_feed_posts_loading_item_id")
                            )
                        }
                    }
                    add(
                        OffsetItem(
                            uniqueId = "club_feed_posts_item_offset_item_id",
                            offsetDp = 8,
                        ),
                    )
                }
            }
        }
}
