/*
 * Produces each new ClubFeedPostsScreenState from the previous one across the paging lifecycle. It
 * covers starting a load, appending a page, failing, showing the load-more footer, switching the
 * filter and setting the header banner. Most transitions end in withRenderItems, which has
 * PostsUiMapper rebuild renderItems from the copied state. onFilterSelected and
 * withAdsHeaderBanner return without that rebuild.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUiMapper

class PostsStateUpdater(
    private val postsUiMapper: PostsUiMapper,
) {

    /**
     * Appends rather than replaces. With 20 posts and pageNumber 2, a 20-post page gives 40 posts
     * and pageNumber 3. A null adPosition keeps the previous value.
     */
    fun onMorePostsLoaded(
        state: ClubFeedPostsScreenState,
        hasMore: Boolean,
        posts: List<Any>,
        adPosition: Int?,
    ): ClubFeedPostsScreenState = state.copy(
        posts = state.posts + posts,
        adPosition = adPosition ?: state.adPosition,
        error = false,
        loading = false,
        postsError = false,
        postsLoading = false,
        hasMore = hasMore,
        pageNumber = state.pageNumber + 1,
    ).withRenderItems()

    /**
     * A first page, refresh or filter switch starts over at page 1 with the loader shown.
     */
    fun onLoadingStarted(state: ClubFeedPostsScreenState, isRefreshing: Boolean): ClubFeedPostsScreenState = state.copy(
        posts = emptyList(),
        pageNumber = 1,
        error = false,
        loading = true,
        postsError = false,
        postsLoading = false,
        hasMore = false,
    ).withRenderItems()

    fun showPostsError(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState = onPostsLoadFailed(state)

    /**
     * postsError must be cleared as well, because the mapper checks it before postsLoading and
     * would otherwise keep showing LoadMoreItem.
     */
    fun showLoadMore(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState = state.copy(
        postsError = false,
        postsLoading = true,
    ).withRenderItems()

    fun withAdsHeaderBanner(
        state: ClubFeedPostsScreenState,
        adsHeaderBannerModel: AdsHeaderBannerModel?,
    ): ClubFeedPostsScreenState = state.copy(
        adsHeaderBannerModel = adsHeaderBannerModel,
    )

    /**
     * With no posts yet, the whole screen shows the error. With posts already shown, only
     * postsError is set. For example, 40 posts plus a failed page keep all 40 posts and end in
     * LoadMoreItem, even if postsLoading is still true.
     */
    fun onPostsLoadFailed(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState = state.copy(
        error = state.posts.isEmpty(),
        loading = false,
        postsError = !state.posts.isEmpty(),
    ).withRenderItems()

    /**
     * Clears posts and resets pageNumber to 1, but leaves the flags and renderItems as they were.
     */
    fun onFilterSelected(state: ClubFeedPostsScreenState, buttonCategory: ButtonCategory): ClubFeedPostsScreenState = state.copy(
        posts = emptyList(),
        pageNumber = 1,
        selectedPostFilter = postsUiMapper.toPostsFilter(buttonCategory),
    )

    /**
     * Runs on the fully copied state, since the mapper reads its fields to build the list.
     */
    private fun ClubFeedPostsScreenState.withRenderItems(): ClubFeedPostsScreenState = copy(
        renderItems = postsUiMapper.toUiItems(this),
    )
}
