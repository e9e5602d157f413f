package com.valvorix.features.content.feature_content_core.presentation.screen

/**
 * The comment input's text, and whether the input is shown.
 */
data class CommentInputState(val text: String = "", val isInputShown: Boolean = false)
