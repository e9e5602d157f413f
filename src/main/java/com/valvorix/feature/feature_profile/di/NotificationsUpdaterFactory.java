/*
 * Builds a NotificationsUpdater by passing a per-request ContentRepository into
 * ProfileModule.provideNotificationsUpdater.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ContentRepository;
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsUpdaterFactory implements Factory<NotificationsUpdater> {
    private final ProfileModule module;
    /**
     * This is the same dependency type NotificationsSettingsInteractorFactory uses. Here it feeds
     * the updater, not the settings reader.
     */
    private final Provider<ContentRepository> contentRepository;

    public NotificationsUpdaterFactory(ProfileModule module, Provider<ContentRepository> contentRepository) {
        this.module = module;
        this.contentRepository = contentRepository;
    }

    public static NotificationsUpdaterFactory create(ProfileModule module, Provider<ContentRepository> contentRepository) {
        return new NotificationsUpdaterFactory(module, contentRepository);
    }

    /**
     * Lets a caller supply an already-resolved repository. The module's result must be non-null or
     * NullPointerException is thrown.
     */
    public static NotificationsUpdater provideNotificationsUpdater(ProfileModule instance, ContentRepository contentRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsUpdater(contentRepository));
    }

    @Override
    public NotificationsUpdater get() {
        // Nothing is stored between calls, so each get() asks the provider and the module again.
        return provideNotificationsUpdater(this.module, this.contentRepository.get());
    }
}
