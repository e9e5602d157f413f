package com.valvorix.features.feed.feature_feed_post.domain.model

/**
 * MAIN is the posts tab, with its sport filter; PROFILE is one author's or blog's posts.
 */
enum class PostsFeedType { MAIN, PROFILE }
