package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.Post

interface PostsFeedNetworkSource {
    suspend fun loadPosts(lastPostId: String?, count: Int, offset: Int, blogs: Boolean, lastActualContainerId: String?, containerId: String?): OperationResult<List<Post>>
}
