package com.valvorix.common.common_models.domain.posts

/**
 * A post row of a feed: the blog's list holds the same Post that the posts tab draws.
 */
typealias PostFeedModel = Post
