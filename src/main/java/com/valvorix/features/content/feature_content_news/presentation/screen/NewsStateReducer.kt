package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenReducer
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

class NewsStateReducer : ContentScreenReducer() {

    /**
     * Ends the work in flight once a delete has returned.
     */
    fun clearDeleteProgress(state: ContentScreenState): ContentScreenState = clearTransientState(state)
}
