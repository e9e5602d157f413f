package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

/**
 * Builds the posts screen's states.
 */
class PostsStateMapper(
    private val postsMapper: ProfilePostsUIMapper
)
