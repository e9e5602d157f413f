package com.example.feature_comments_api.domain.interactor.action

/**
 * Changes the text of one of the user's comments.
 */
class EditCommentInteractor
