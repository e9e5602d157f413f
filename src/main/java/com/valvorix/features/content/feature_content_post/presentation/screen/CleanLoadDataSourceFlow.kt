package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Cold flow: upstream is subscribed anew on every collect, each time through a fresh
 * CleanLoadDataSourceCollector.
 */
internal class CleanLoadDataSourceFlow(
    private val upstream: Flow<Any?>,
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
    private val contentDataModel: ContentDataModel,
) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(
            CleanLoadDataSourceCollector(collector, model, intent, contentDataModel),
        )
    }
}
