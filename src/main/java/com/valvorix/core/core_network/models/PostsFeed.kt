/*
 * A page of posts with optional sports, pagination and recent match results; sports and match
 * default to empty lists.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.Pagination
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.posts.Post

data class PostsFeed(
    val posts: List<Post>,
    val sports: List<Sport> = emptyList(),
    val pagination: Pagination?,
    val match: List<MatchResultState> = emptyList(),
)
