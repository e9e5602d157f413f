package com.valvorix.features.clubs.club_feed.presentation.posts.models

/**
 * Which posts the club feed's posts tab lists.
 */
enum class PostsFilter { NEW, POPULAR }
