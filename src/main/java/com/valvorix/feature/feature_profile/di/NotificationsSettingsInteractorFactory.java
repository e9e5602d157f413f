/*
 * Creates a NotificationsSettingsInteractor by passing a ContentRepository, fetched per request,
 * into ProfileModule.provideNotificationsSettingsInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.data.repository.ContentRepository;
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSettingsInteractorFactory implements Factory<NotificationsSettingsInteractor> {
    private final ProfileModule module;
    /**
     * NotificationsUpdaterFactory takes the same ContentRepository input. Whether the two
     * interactors share one repository instance depends on that provider's scope.
     */
    private final Provider<ContentRepository> contentRepository;

    public NotificationsSettingsInteractorFactory(ProfileModule module, Provider<ContentRepository> contentRepository) {
        this.module = module;
        this.contentRepository = contentRepository;
    }

    public static NotificationsSettingsInteractorFactory create(ProfileModule module, Provider<ContentRepository> contentRepository) {
        return new NotificationsSettingsInteractorFactory(module, contentRepository);
    }

    public static NotificationsSettingsInteractor provideNotificationsSettingsInteractor(ProfileModule instance, ContentRepository contentRepository) {
        // Dagger's null check turns a null module result into NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsSettingsInteractor(contentRepository));
    }

    @Override
    public NotificationsSettingsInteractor get() {
        // The repository is resolved before the module call, so an exception from that provider
        // surfaces here before any interactor exists.
        return provideNotificationsSettingsInteractor(this.module, this.contentRepository.get());
    }
}
