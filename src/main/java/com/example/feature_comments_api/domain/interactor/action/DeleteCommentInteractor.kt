package com.example.feature_comments_api.domain.interactor.action

/**
 * Deletes one of the user's comments.
 */
class DeleteCommentInteractor
