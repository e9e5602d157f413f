/*
 * Loads a blog's header, reporting any failure as an OperationResult instead of throwing it.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel

interface BlogNetworkSource {
    suspend fun loadBlogInfo(blogId: String?): OperationResult<BlogInfoModel>
}
