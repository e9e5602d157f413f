package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelCloseReplyCommentReduce1(

    private val model: NewsViewModel

) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    /**
     * Used as a reduce block, the current state is replaced with the reducer's reset of it.
     */
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.reducer.reset(scope.state)
    }
}
