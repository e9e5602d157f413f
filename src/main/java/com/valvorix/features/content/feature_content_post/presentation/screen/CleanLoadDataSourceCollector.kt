package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CleanLoadDataSourceCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, ContentIntent>,
    private val contentDataModel: ContentDataModel,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit lists; any other value, null included, throws ClassCastException
        // here.
        val posts = value as List<*>
        // The state is read at each emission, so every list is applied to the current state rather
        // than the state when collection began.
        downstream.emit(
            model.postStateReducer.applyBestPosts(
                state = intent.state,
                contentDataModel = contentDataModel,
                posts = posts,
            ),
        )
    }
}
