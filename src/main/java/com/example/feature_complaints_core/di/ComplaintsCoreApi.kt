package com.example.feature_complaints_core.di

/**
 * Complaints about posts and comments.
 */
interface ComplaintsCoreApi {
    fun complaintsInteractor(): com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
}
