package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelDeleteCommentReduce1(

    private val model: NewsViewModel,
    private val id: String

) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    /**
     * The comment with this id is removed from the current state. This runs before the delete
     * progress is cleared.
     */
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.reducer.removeComment(
            scope.state,
            id
        )
    }
}
