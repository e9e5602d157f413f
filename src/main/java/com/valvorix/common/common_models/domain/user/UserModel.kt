/*
 * A user's posts together with the pagination state of that list.
 */
package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.Pagination
import com.valvorix.common.common_models.domain.posts.Post

data class UserModel(val postList: List<Post>, val pagination: Pagination)
