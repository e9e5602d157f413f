package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelDeleteComment2(

    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    private val model: NewsViewModel,
    private val id: String

) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // There are two reduces in a fixed order: removal comes first, then clearing progress.
        // Each one reads the state the previous one left.
        intent.reduce(NewsViewModelDeleteCommentReduce1(model, id))
        intent.reduce(NewsViewModelDeleteCommentReduce2(model))
    }
}
