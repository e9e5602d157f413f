/*
 * Loads the main feed in two request variants, and one club's feed. The two main-feed loads wrap
 * their outcome in OperationResult. The club load returns ClubMainFeedData directly, and its
 * hasNextFeedPage tells the caller whether to ask for more.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MainFeedData
import com.valvorix.core.core_network.models.feed.ClubMainFeedData

interface MainFeedNetworkSource {
    suspend fun loadMainFeedData(sportIds: List<String>?, languageTag: String, newsFeedCount: Int, postFeedCount: Int, darkTheme: Boolean, userId: String): OperationResult<MainFeedData>

    suspend fun loadMainFeedDataWithSports(sportIds: List<String>?, languageTag: String, newsFeedCount: Int, postFeedCount: Int, darkTheme: Boolean, userId: String): OperationResult<MainFeedData>

    /**
     * Unlike the calls above, the result carries no OperationResult wrapper.
     */
    suspend fun loadClubMainFeed(languageTag: String, postFeedCount: Int, newsFeedCount: Int, userId: String, clubTag: String): ClubMainFeedData
}
