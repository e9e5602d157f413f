package com.valvorix.common.common_main.presentation.feedback

/**
 * Takes the user's feedback about the app.
 */
interface FeedbackHandler
