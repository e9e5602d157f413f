package com.valvorix.features.content.feature_content_news.presentation.screen

sealed interface NewsSideEffect {
    data object ShowError : NewsSideEffect
}
