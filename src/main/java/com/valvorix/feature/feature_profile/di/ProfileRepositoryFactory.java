/*
 * Supplies ProfileRepository as a Dagger Factory. The factory holds a Provider for each of the
 * five dependencies that ProfileModule.provideProfileRepository takes. get resolves those
 * Providers and hands the values, with the module, to the static provideProfileRepository, which
 * rejects a null result. No repository is stored between calls.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.data.mapper.ProfileMapper;
import com.valvorix.feature.feature_profile.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final ProfileModule module;
    /**
     * Each dependency is held as a Provider and resolved only inside get, so constructing this
     * factory does not build the sources, handler or mapper.
     */
    private final Provider<ProfileRemoteSource> profileRemoteSource;
    private final Provider<UserDataLocalSource> userSettings;
    private final Provider<SettingsLocalSource> mainSettings;
    private final Provider<ResultHandler> resultHandler;
    private final Provider<ProfileMapper> profileMapper;

    public ProfileRepositoryFactory(ProfileModule module, Provider<ProfileRemoteSource> profileRemoteSource, Provider<UserDataLocalSource> userSettings, Provider<SettingsLocalSource> mainSettings, Provider<ResultHandler> resultHandler, Provider<ProfileMapper> profileMapper) {
        this.module = module;
        this.profileRemoteSource = profileRemoteSource;
        this.userSettings = userSettings;
        this.mainSettings = mainSettings;
        this.resultHandler = resultHandler;
        this.profileMapper = profileMapper;
    }

    public static ProfileRepositoryFactory create(ProfileModule module, Provider<ProfileRemoteSource> profileRemoteSource, Provider<UserDataLocalSource> userSettings, Provider<SettingsLocalSource> mainSettings, Provider<ResultHandler> resultHandler, Provider<ProfileMapper> profileMapper) {
        return new ProfileRepositoryFactory(module, profileRemoteSource, userSettings, mainSettings, resultHandler, profileMapper);
    }

    /**
     * Static path for callers that already hold all five values. The argument order matches
     * ProfileModule.provideProfileRepository, and a null return throws NullPointerException.
     */
    public static ProfileRepository provideProfileRepository(ProfileModule instance, ProfileRemoteSource profileRemoteSource, UserDataLocalSource userSettings, SettingsLocalSource mainSettings, ResultHandler resultHandler, ProfileMapper profileMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileRemoteSource, userSettings, mainSettings, resultHandler, profileMapper));
    }

    @Override
    public ProfileRepository get() {
        // Resolves every Provider on each call, in parameter order, then builds a new
        // ProfileRepository through the module.
        return provideProfileRepository(this.module, this.profileRemoteSource.get(), this.userSettings.get(), this.mainSettings.get(), this.resultHandler.get(), this.profileMapper.get());
    }
}
