package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.fragment.PostFragment
import com.valvorix.core.core_network.type.TagIDsInput

class TagsMapper {
    /** A tag string may hold several ids separated by commas. */
    fun mapTagIds(tags: String): TagIDsInput = TagIDsInput(tags.split(',').map { it.trim() }.filter { it.isNotEmpty() })

    fun mapTags(tags: List<PostFragment.Tag>?): List<String> = tags?.mapNotNull { it.name }.orEmpty()
}
