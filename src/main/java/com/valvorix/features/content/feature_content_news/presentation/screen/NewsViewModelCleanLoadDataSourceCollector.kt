package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class NewsViewModelCleanLoadDataSourceCollector(

    private val collector: FlowCollector<ContentScreenState>,
    private val model: NewsViewModel,
    private val context: SimpleSyntax<ContentScreenState, NewsSideEffect>

) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast throws if the flow emits anything other than a ContentDataModel, null included.
        val value = value as ContentDataModel
        model.sportTracker.track(value.sportId)
        // The sport is tracked for every item, and the state is read again from the context each
        // time, so each item builds on the latest state.
        val newState = model.reducer.applyContentData(
            context.state,
            value
        )
        collector.emit(newState)
    }
}
