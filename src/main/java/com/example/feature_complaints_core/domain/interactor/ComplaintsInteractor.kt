package com.example.feature_complaints_core.domain.interactor

/**
 * Sends the user's complaints about content.
 */
class ComplaintsInteractor
