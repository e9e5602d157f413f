package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelCommentMakeVoteReduce(

    private val newState: ContentScreenState

) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        // The error is dropped from the stored state because the collector has already acted on it
        // before reducing.
        return newState.copy(error = null)
    }
}
