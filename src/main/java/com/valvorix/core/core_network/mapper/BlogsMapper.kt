/*
 * Maps a blog fragment to PostBlog. A missing title or avatar url becomes an empty string, and a
 * missing blog gives null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostBlog
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment

class BlogsMapper {
    fun mapBlog(blog: BlogShortInfoFragment?): PostBlog? =
        blog?.let { PostBlog(it.id, it.title.orEmpty(), it.avatar?.url.orEmpty()) }
}
