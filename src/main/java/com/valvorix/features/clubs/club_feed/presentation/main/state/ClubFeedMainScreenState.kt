/*
 * Holds what the club feed main screen shows: accumulated feedItems, paging and ad settings,
 * full-screen and footer load or error flags, and renderItems, which the reducer rebuilds from the
 * other fields on every change.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

data class ClubFeedMainScreenState(
    val renderItems: List<Any> = emptyList(),
    val feedItems: List<Any> = emptyList(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val feedItemsError: Boolean = false,
    val feedItemsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adOffset: Int = 10,
    val showRateUsBanner: Boolean = false,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsBookmakersWidget: List<Any>? = null,
)
