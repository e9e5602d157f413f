/*
 * Turns a ClubFeedPostsScreenState into the flat item list the feed adapter shows, and translates
 * between the filter buttons and PostsFilter. toUiItems picks exactly one screen mode in priority
 * order: loading, then error, then empty, then content. Only the content mode adds the optional
 * header banner, the filter buttons, the posts, a paging footer and a bottom offset. Button titles
 * come from ResourceManager, and the selected button is the one equal to state.selectedPostFilter.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.TagsModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState

class PostsUiMapper(
    private val resourceManager: ResourceManager,
) {
    fun toUiItems(state: ClubFeedPostsScreenState): List<Any> {
        val items = mutableListOf<Any>()

        // Loading wins over everything, so a state with both loading and error true shows only the
        // offset and the loader. Error in turn wins over an empty post list.
        when {
            state.loading -> {
                items += OffsetItem("club_feed_posts_loading_item_offset_item_id", 8)
                items += LoaderItem()
            }
            state.error -> {
                items += ErrorItem()
            }
            state.posts.isEmpty() -> {
                items += EmptyItem()
            }
            else -> {
                val posts = state.posts
                // The banner is added only when both the model and its id are non-null, and that
                // id becomes placementId.
                state.adsHeaderBannerModel?.id?.let {
                    items += AdsHeaderBannerUIModel(
                        id = "header_banner_item_id",
                        placementId = it,
                    )
                }
                items += buildFilterButtons(state)
                items.addAll(posts)
                // postsError is checked first. With postsError and hasMore both true the footer is
                // LoadMoreItem. With postsError false, either postsLoading or hasMore gives
                // LoadMoreModel, and with all three false no footer is added.
                when {
                    state.postsError -> items += LoadMoreItem(id = "club_feed_posts_load_more_item_id")
                    state.postsLoading || state.hasMore -> items += LoadMoreModel(
                        id = "club_feed_posts_loading_item_id",
                    )
                }
                items += OffsetItem("club_feed_posts_item_offset_item_id", 8)
            }
        }

        return items
    }

    /**
     * Every category other than POPULAR maps to PostsFilter.NEW.
     */
    fun toPostsFilter(mode: ButtonCategory): PostsFilter = when (mode) {
        ButtonCategory.POPULAR -> PostsFilter.POPULAR
        else -> PostsFilter.NEW
    }

    /**
     * Builds one button per available filter, in list order. With the default state that gives NEW
     * then POPULAR, with NEW selected.
     */
    private fun buildFilterButtons(state: ClubFeedPostsScreenState): TagsModel = TagsModel(
        id = "club_feed_posts_filter_buttons_item_id",
        buttons = state.availablePostFilters.map { filter ->
            TagButton(
                category = toButtonCategory(filter),
                selected = filter == state.selectedPostFilter,
                title = filterTitle(filter),
            )
        },
        showSeparator = false,
    )

    /**
     * This when has no else branch, so a new PostsFilter value must be handled here and in
     * filterTitle before the code compiles.
     */
    private fun toButtonCategory(filter: PostsFilter): ButtonCategory = when (filter) {
        PostsFilter.POPULAR -> ButtonCategory.POPULAR
        PostsFilter.NEW -> ButtonCategory.NEW
    }

    private fun filterTitle(filter: PostsFilter): String = when (filter) {
        PostsFilter.POPULAR -> resourceManager.getString(R.string.W4)
        PostsFilter.NEW -> resourceManager.getString(R.string.m4)
    }
}
