/*
 * Loads post lists in several variants: sport feeds, blogs, tag, popular, editorial, football team
 * posts, and a cursor-style list. Most take pageSize and pageNumber. The feed variants return
 * OperationResult<PostsFeed>, while the tag loads return TagPosts directly. selfUserId identifies
 * the signed-in user to the request.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_network.models.PostsFeed
import com.valvorix.core.core_network.models.posts.TagPosts

interface PostsFeedNetworkSource {
    /**
     * Unlike the other feed loads, sportIds must not be null here.
     */
    suspend fun loadPostFeedWithSports(sportIds: List<String>, tagIds: String, language: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, selfUserId: String): OperationResult<PostsFeed>

    suspend fun loadPostsFeed(sportIds: List<String>?, tagIds: String, language: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, isOnlyTournamentNewPosts: Boolean?, selfUserId: String, tournamentId: String): OperationResult<PostsFeed>

    suspend fun loadPostsBlogFeed(language: String, pageSize: Int, pageNumber: Int, isAddSportList: Boolean, selfUserId: String, tournamentId: String): OperationResult<PostsFeed>

    /**
     * Returns TagPosts directly, without an OperationResult, like loadTagPosts.
     */
    suspend fun loadTagPopularPosts(tagIds: String, language: String, pageSize: Int, pageNumber: Int, selfUserId: String): TagPosts

    suspend fun loadPostsFeedPopular(sportIds: List<String>?, language: String, pageSize: Int, pageNumber: Int, tagIds: String, isAddSportList: Boolean, selfUserId: String): OperationResult<PostsFeed>

    suspend fun loadTagPosts(tagIds: String, language: String, pageSize: Int, pageNumber: Int, selfUserId: String): TagPosts

    suspend fun loadPostsFeedEditorial(sportIds: List<String>?, language: String, pageSize: Int, pageNumber: Int, tagIds: String, isAddSportList: Boolean, selfUserId: String): OperationResult<PostsFeed>

    suspend fun loadFootballTagPostsFeed(tagId: String, footballTeamId: String, language: String, pageSize: Int, pageNumber: Int, selfUserId: String): OperationResult<PostsFeed>

    /**
     * Pages by lastPostId, count and offset instead of a page number. The container ids are
     * nullable.
     */
    suspend fun loadPosts(lastPostId: String?, count: Int, offset: Int, blogs: Boolean, lastActualContainerId: String?, containerId: String?): OperationResult<List<Post>>
}
