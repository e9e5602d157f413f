package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.models.PostsFeed
import com.valvorix.core.core_network.models.posts.TagPosts

interface PostsFeedNetworkSource {
    suspend fun loadPostFeedWithSports(tagIds: List<String>, localeCode: String, sportId: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, unknownTimeMessage: String): OperationResult<PostsFeed>

    suspend fun loadPostsFeed(tagIds: List<String>?, localeCode: String, sportId: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, isOnlyTournamentNewPosts: Boolean?, unknownTimeMessage: String, tournamentId: String): OperationResult<PostsFeed>

    suspend fun loadPostsBlogFeed(localeCode: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, unknownTimeMessage: String, tournamentId: String): OperationResult<PostsFeed>

    suspend fun loadTagPopularPosts(localeCode: String, sportId: String, pageSize: Int, pageNumber: Int, tagId: String): TagPosts

    suspend fun loadPostsFeedPopular(sportIds: List<String>?, localeCode: String, pageSize: Int, pageNumber: Int, sportId: String, isAddSportList: Boolean, unknownTimeMessage: String): OperationResult<PostsFeed>

    suspend fun loadTagPosts(localeCode: String, sportId: String, pageSize: Int, pageNumber: Int, tagId: String): TagPosts

    suspend fun loadPostsFeedEditorial(tagIds: List<String>?, localeCode: String, pageSize: Int, pageNumber: Int, sportId: String, isAddSportList: Boolean, unknownTimeMessage: String): OperationResult<PostsFeed>

    suspend fun loadFootballTagPostsFeed(tagId: String, footballTeamId: String, localeCode: String, pageSize: Int, pageNumber: Int, customMessagesTypesAndSymbols: String): OperationResult<PostsFeed>

    suspend fun loadPosts(lastPostId: String?, count: Int, offset: Int, blogs: Boolean, lastActualContainerId: String?, containerId: String?): OperationResult<List<Post>>
}
