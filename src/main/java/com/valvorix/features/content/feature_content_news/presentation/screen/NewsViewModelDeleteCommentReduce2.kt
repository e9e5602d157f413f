package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelDeleteCommentReduce2(

    private val model: NewsViewModel

) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    /**
     * The delete progress is cleared in its own reduce, after the comment has already been
     * removed.
     */
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.reducer.clearDeleteProgress(scope.state)
    }
}
