/*
 * Builds a ContentRepository for the profile feature from four dependencies: the content remote
 * source, a result handler, the main settings source and the user session source. Each get
 * resolves all four providers in that order. It then passes them, with the module, to the static
 * provide method, which calls the profile module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ContentRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
    private final ProfileModule module;
    private final Provider<ContentRemoteSource> contentRemoteSource;
    private final Provider<ResultHandler> resultHandler;
    private final Provider<SettingsLocalSource> mainSettings;
    private final Provider<UserDataLocalSource> userSettings;

    /**
     * The constructor only stores the providers, so building the factory resolves no dependency.
     */
    public ContentRepositoryFactory(ProfileModule module, Provider<ContentRemoteSource> contentRemoteSource, Provider<ResultHandler> resultHandler, Provider<SettingsLocalSource> mainSettings, Provider<UserDataLocalSource> userSettings) {
        this.module = module;
        this.contentRemoteSource = contentRemoteSource;
        this.resultHandler = resultHandler;
        this.mainSettings = mainSettings;
        this.userSettings = userSettings;
    }

    public static ContentRepositoryFactory create(ProfileModule module, Provider<ContentRemoteSource> contentRemoteSource, Provider<ResultHandler> resultHandler, Provider<SettingsLocalSource> mainSettings, Provider<UserDataLocalSource> userSettings) {
        return new ContentRepositoryFactory(module, contentRemoteSource, resultHandler, mainSettings, userSettings);
    }

    public static ContentRepository provideContentRepository(ProfileModule instance, ContentRemoteSource contentRemoteSource, ResultHandler resultHandler, SettingsLocalSource mainSettings, UserDataLocalSource userSettings) {
        // A null result from the module throws NullPointerException here, so ContentRepository
        // consumers never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(contentRemoteSource, resultHandler, mainSettings, userSettings));
    }

    @Override
    public ContentRepository get() {
        // Every call asks each provider again; whether the repository or its parts are shared
        // rests on their bindings.
        return provideContentRepository(this.module, this.contentRemoteSource.get(), this.resultHandler.get(), this.mainSettings.get(), this.userSettings.get());
    }
}
