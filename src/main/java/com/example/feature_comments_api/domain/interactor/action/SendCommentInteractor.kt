package com.example.feature_comments_api.domain.interactor.action

/**
 * Sends a new comment.
 */
class SendCommentInteractor
