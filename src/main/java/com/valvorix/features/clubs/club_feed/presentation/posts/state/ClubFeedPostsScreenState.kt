/*
 * Immutable snapshot of the club feed posts screen, replaced through copy by PostsStateUpdater.
 * renderItems is derived from the other fields by PostsUiMapper and changes only when that rebuild
 * runs.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter

/**
 * error and loading describe the whole screen, while postsError and postsLoading only drive the
 * footer below existing posts. pageNumber starts at 1.
 */
data class ClubFeedPostsScreenState(
    val renderItems: List<Any> = emptyList(),
    val posts: List<Any> = emptyList(),
    val adPosition: Int = 3,
    val error: Boolean = false,
    val loading: Boolean = false,
    val postsError: Boolean = false,
    val postsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val selectedPostFilter: PostsFilter = PostsFilter.NEW,
    val availablePostFilters: List<PostsFilter> = listOf(PostsFilter.NEW, PostsFilter.POPULAR),
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
)
