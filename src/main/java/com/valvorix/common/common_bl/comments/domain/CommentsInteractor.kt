package com.valvorix.common.common_bl.comments.domain

/**
 * The comments a user wrote.
 */
class CommentsInteractor
