/*
 * One page of a tag's posts; pagination is null when none came back.
 */
package com.valvorix.core.core_network.models.posts

import com.valvorix.common.common_models.domain.Pagination
import com.valvorix.common.common_models.domain.posts.Post

data class TagPosts(val posts: List<Post>, val pagination: Pagination?)
