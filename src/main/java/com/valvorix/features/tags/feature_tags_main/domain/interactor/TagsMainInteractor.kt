/*
 * Loads one tag with TagDetailsQuery and turns the answer into TagDetails. A cold flow emits the
 * outcome once per collection, as a Result, so query errors and a missing tag arrive as a failed
 * Result.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.TagDetailsQuery
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class TagDetails(
    val title: String,
    val subtitle: String,
    val category: TagCategory?,
    val logoUrl: String,
    val imageUrl: String,
    val backgroundUrl: String,
    val tabs: List<TagsTab>,
)

/**
 * A tag's header and tabs from the server, as one result.
 */
class TagsMainInteractor(private val apolloClient: ApolloClient) {
    fun getTagDetails(tagId: String): Flow<Result<TagDetails>> = flow {
        emit(
            runCatching {
                // A response with no data or no tag becomes EmptyServerDataException, which
                // runCatching turns into a failure like any error thrown by execute.
                val tag = apolloClient.query(TagDetailsQuery(id = tagId)).execute().data?.tag
                    ?: throw EmptyServerDataException("TagDetailsQuery")
                // Category and tabs must match enum names exactly. An unknown category gives null
                // and unknown tab names drop out, so ["MAIN", "NEWS", "SQUAD"] gives [MAIN,
                // SQUAD].
                TagDetails(
                    title = tag.title,
                    subtitle = tag.subtitle.orEmpty(),
                    category = TagCategory.entries.firstOrNull { it.name == tag.category },
                    logoUrl = tag.logo.orEmpty(),
                    imageUrl = tag.image.orEmpty(),
                    backgroundUrl = tag.background.orEmpty(),
                    tabs = tag.tabs.mapNotNull { tab -> TagsTab.entries.firstOrNull { it.name == tab } },
                )
            },
        )
    }
}
