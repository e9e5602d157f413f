package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelCloseReplyCommentReduce2(

    private val model: NewsViewModel

) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    /**
     * Passing null clears the selected comment. Everything else in the state is left to the
     * reducer.
     */
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.reducer.setSelectedComment(
            null,
            scope.state
        )
    }
}
