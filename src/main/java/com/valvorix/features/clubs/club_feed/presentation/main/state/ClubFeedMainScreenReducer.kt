/*
 * Produces new club feed screen states for loading, failure, paging and ad or banner updates. Each
 * method copies the given state and changes only its own fields. It then recomputes renderItems
 * from that copy through ClubFeedItemsMapper, so the rendered list always matches the flags it was
 * built from.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper

class ClubFeedMainScreenReducer(
    private val mainFeedUIMapper: ClubFeedItemsMapper,
) {

    /**
     * An empty feed fails as a full-screen error, while a feed that already has items only
     * switches its footer to retry. For example, 20 shown items give error=false and
     * feedItemsError=true.
     */
    fun onFeedLoadFailed(state: ClubFeedMainScreenState) =
        state.copy(
            error = state.feedItems.isEmpty(),
            loading = false,
            feedItemsError = state.feedItems.isNotEmpty(),
        ).run {
            // run works on the updated copy, so the mapper sees the new flags rather than those of
            // the incoming state.
            copy(
                renderItems = mainFeedUIMapper.map(this),
            )
        }

    fun withWidgets(
        state: ClubFeedMainScreenState,
        widgets: List<Any>,
    ) =
        state.copy(
            adsBookmakersWidget = widgets,
        ).run {
            copy(
                renderItems = mainFeedUIMapper.map(this),
            )
        }

    fun withHeaderBanner(
        state: ClubFeedMainScreenState,
        adsHeaderBannerModel: AdsHeaderBannerModel?,
    ) =
        state.copy(
            adsHeaderBannerModel = adsHeaderBannerModel,
        ).run {
            copy(
                renderItems = mainFeedUIMapper.map(this),
            )
        }

    fun withRateUsBanner(
        state: ClubFeedMainScreenState,
        showRateUsBanner: Boolean,
    ) = state.copy(
        showRateUsBanner = showRateUsBanner,
    ).run {
        copy(
            renderItems = mainFeedUIMapper.map(this),
        )
    }

    fun showLoadMore(state: ClubFeedMainScreenState) =
        state.copy(
            feedItemsError = false,
            feedItemsLoading = true,
        ).run {
            copy(
                renderItems = mainFeedUIMapper.map(this),
            )
        }

    fun onFeedItemsError(state: ClubFeedMainScreenState) = onFeedLoadFailed(state)

    /**
     * Only hides the rate-us banner; no loading flag is set here.
     */
    fun onFeedItemsLoading(state: ClubFeedMainScreenState) =
        state.copy(
            showRateUsBanner = false,
        ).run {
            copy(
                renderItems = mainFeedUIMapper.map(this),
            )
        }

    /**
     * Pages are appended, not replaced, and pageNumber goes up by one per call, for example from 1
     * to 2 after the first page. A null adPosition keeps the previous value.
     */
    fun onFeedItemsLoaded(
        state: ClubFeedMainScreenState,
        hasMore: Boolean,
        feedItems: List<Any>,
        adPosition: Int?,
    ) = state.copy(
        feedItems = state.feedItems + feedItems,
        error = false,
        loading = false,
        feedItemsError = false,
        feedItemsLoading = false,
        hasMore = hasMore,
        pageNumber = state.pageNumber + 1,
        adPosition = adPosition ?: state.adPosition,
    ).run {
        copy(
            renderItems = mainFeedUIMapper.map(this),
        )
    }
}
