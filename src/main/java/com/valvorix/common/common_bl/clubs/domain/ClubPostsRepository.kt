package com.valvorix.common.common_bl.clubs.domain

import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * The club apps' posts that features share: a club tag's posts and its main feed of news and posts.
 */
interface ClubPostsRepository {
    fun postsFeedNetworkSource(): PostsFeedNetworkSource
    fun mainFeedNetworkSource(): MainFeedNetworkSource
}
