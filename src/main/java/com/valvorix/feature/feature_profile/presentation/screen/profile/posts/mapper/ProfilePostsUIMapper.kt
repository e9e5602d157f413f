/*
 * Turns the posts screen state into the flat list of feed rows the screen shows, reading its texts
 * through the resource manager and keeping no state of its own between calls.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.TagsModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState

/**
 * Builds the rows of the posts list: the header, the published/unpublished switch when it shows,
 * the posts, then a loader while more load, an error, or the empty row.
 */
class ProfilePostsUIMapper(
    private val resourceManager: ResourceManager
) {

    fun map(state: ProfilePostsScreenState): List<FeedItem> = buildList {
        add(ProfilePostHeaderUIModel(resourceManager.getString(R.string.profile_posts_title)))
        // Each button is marked selected only when the state's status equals that button's status,
        // and the row uses a fixed id.
        if (state.postsStatusSwitcherVisible) {
            add(
                TagsModel(
                    id = "profile_posts_status_item_id",
                    buttons = listOf(
                        TagButton(ButtonCategory.PUBLISHED, state.postsStatus == PostStatus.PUBLISHED, resourceManager.getString(R.string.profile_posts_published)),
                        TagButton(ButtonCategory.UNPUBLISHED, state.postsStatus == PostStatus.UNPUBLISHED, resourceManager.getString(R.string.profile_posts_unpublished))
                    ),
                    showSeparator = false
                )
            )
        }
        // The posts go in as the state holds them, after the header and the optional switch row.
        addAll(state.posts)
        // Only the first matching branch adds a row, so loading wins over an error, and the empty
        // row needs neither. For example, loadingMore with an error set and no posts ends with a
        // single loader row. With posts present and nothing loading or failed, no trailing row is
        // added.
        when {
            state.loading || state.loadingMore -> add(LoaderItem())
            state.error != null -> add(ErrorItem())
            state.posts.isEmpty() -> add(EmptyItem())
        }
    }
}
