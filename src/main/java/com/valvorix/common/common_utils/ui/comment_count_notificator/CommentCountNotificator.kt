package com.valvorix.common.common_utils.ui.comment_count_notificator

/**
 * Tells screens that a post's comment count changed.
 */
class CommentCountNotificator
