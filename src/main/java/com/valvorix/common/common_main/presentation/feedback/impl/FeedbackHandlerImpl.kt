/*
 * Implements FeedbackHandler as a class with no constructor arguments.
 */
package com.valvorix.common.common_main.presentation.feedback.impl

import com.valvorix.common.common_main.presentation.feedback.FeedbackHandler

class FeedbackHandlerImpl : FeedbackHandler
