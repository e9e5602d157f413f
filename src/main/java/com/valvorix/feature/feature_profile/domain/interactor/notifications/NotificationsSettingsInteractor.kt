package com.valvorix.feature.feature_profile.domain.interactor.notifications

import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Loads the user's notification subscriptions.
 */
class NotificationsSettingsInteractor(
    private val contentRepository: ContentRepository
)
