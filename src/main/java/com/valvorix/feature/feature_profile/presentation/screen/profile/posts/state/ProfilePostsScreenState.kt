/*
 * An immutable snapshot of the profile posts screen. It holds the fetched posts and the list
 * actually drawn, paging counters and loading and error flags. It also holds the ids of posts with
 * a vote in flight and which post status is shown.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserType

/**
 * Defaults start at page 1 with 20 items per page and PUBLISHED status. The reducer can set
 * renderItems to a lone loader or error item while posts keeps the fetched items.
 */
data class ProfilePostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val renderItems: List<FeedItem> = listOf(),
    val posts: List<FeedItem> = listOf(),
    val voteProgressSet: Set<String> = setOf(),
    val error: Throwable? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
    val adPosition: Int = 3,
    val userType: UserType = UserType.ANOTHER_USER,
    val postsStatus: PostStatus = PostStatus.PUBLISHED,
    val postsStatusSwitcherVisible: Boolean = false
)
