package com.valvorix.feature.feature_profile.domain.interactor.notifications

import com.valvorix.feature.feature_profile.data.repository.ContentRepository

/**
 * Changes the user's notification subscriptions.
 */
class NotificationsUpdater(
    private val contentRepository: ContentRepository
)
