/*
 * Holds everything the tag-category main feed screen shows as one immutable value: the items to
 * render, the loading, refresh, error and hasMore flags, and nullable raw data and Parcelable
 * layout states for individual sections.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.player.KeyStatisticRawData
import com.valvorix.common.common_models.domain.player.TeamSeasonWithTeamIdData
import com.valvorix.common.common_models.domain.statistics.RankStatsSource
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsRawData
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamInformationRawData

/**
 * Only tagCategory must be supplied, and every other property defaults to an empty, idle screen; a
 * changed state can be made with the generated copy() naming just the fields that differ.
 * renderItems and the raw data lists are typed List<Any>, so nothing here checks their element
 * types. changingSubscriptionMatchesIds defaults to a linked set, which iterates in insertion
 * order.
 */
data class MainFeedScreenState(
    val tagCategory: TagCategory,
    val loading: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val hasMore: Boolean = false,
    val voteProgressSet: Set<Int> = emptySet(),
    val transfersRawData: List<Any> = emptyList(),
    val teaserMatchesRawData: List<Any> = emptyList(),
    val teammatesRawData: List<Any> = emptyList(),
    val transfersWidgetState: Parcelable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val playerRecommendationLayoutState: Parcelable? = null,
    val keyStatisticRawData: KeyStatisticRawData? = null,
    val teamSeasonWithTeamIdData: TeamSeasonWithTeamIdData? = null,
    val teamPlayersRankingStatsRawData: TeamPlayersRankingStatsRawData? = null,
    val tournamentPlayersRankingStatsRawData: RankStatsSource? = null,
    val teamInformationRawData: TeamInformationRawData? = null,
    val changingSubscriptionMatchesIds: Set<String> = linkedSetOf()
)
