/*
 * Supplies SettingsRepository as a Dagger Factory. The factory keeps one Provider per constructor
 * dependency: main settings, user settings, remote source, network settings, dispatchers, language
 * and result handler. get resolves them in that order and passes the values with the module to the
 * static provideSettingsRepository, which rejects a null result. The repository is then the input
 * of the settings, hidden-settings, primary, secondary and reset interactor factories.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SettingsRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
    private final ProfileModule module;
    /**
     * Main settings precede user settings here, the reverse of ProfileRepositoryFactory, because
     * both follow their module function's parameter order.
     */
    private final Provider<SettingsLocalSource> mainSettings;
    private final Provider<UserDataLocalSource> userSettings;
    private final Provider<SettingsRemoteSource> settingsRemoteSource;
    private final Provider<NetworkSettingsLocalSource> networkSettings;
    private final Provider<DispatcherProvider> coroutines;
    private final Provider<LanguageProvider> languageDomain;
    private final Provider<ResultHandler> resultHandler;

    public SettingsRepositoryFactory(ProfileModule module, Provider<SettingsLocalSource> mainSettings, Provider<UserDataLocalSource> userSettings, Provider<SettingsRemoteSource> settingsRemoteSource, Provider<NetworkSettingsLocalSource> networkSettings, Provider<DispatcherProvider> coroutines, Provider<LanguageProvider> languageDomain, Provider<ResultHandler> resultHandler) {
        this.module = module;
        this.mainSettings = mainSettings;
        this.userSettings = userSettings;
        this.settingsRemoteSource = settingsRemoteSource;
        this.networkSettings = networkSettings;
        this.coroutines = coroutines;
        this.languageDomain = languageDomain;
        this.resultHandler = resultHandler;
    }

    public static SettingsRepositoryFactory create(ProfileModule module, Provider<SettingsLocalSource> mainSettings, Provider<UserDataLocalSource> userSettings, Provider<SettingsRemoteSource> settingsRemoteSource, Provider<NetworkSettingsLocalSource> networkSettings, Provider<DispatcherProvider> coroutines, Provider<LanguageProvider> languageDomain, Provider<ResultHandler> resultHandler) {
        return new SettingsRepositoryFactory(module, mainSettings, userSettings, settingsRemoteSource, networkSettings, coroutines, languageDomain, resultHandler);
    }

    /**
     * The seven values must arrive in the order ProfileModule.provideSettingsRepository declares.
     * A null result throws NullPointerException.
     */
    public static SettingsRepository provideSettingsRepository(ProfileModule instance, SettingsLocalSource mainSettings, UserDataLocalSource userSettings, SettingsRemoteSource settingsRemoteSource, NetworkSettingsLocalSource networkSettings, DispatcherProvider coroutines, LanguageProvider languageDomain, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(mainSettings, userSettings, settingsRemoteSource, networkSettings, coroutines, languageDomain, resultHandler));
    }

    @Override
    public SettingsRepository get() {
        // Resolves all seven Providers on each call before building. A failure in any of them
        // stops the build, and later Providers are not asked.
        return provideSettingsRepository(this.module, this.mainSettings.get(), this.userSettings.get(), this.settingsRemoteSource.get(), this.networkSettings.get(), this.coroutines.get(), this.languageDomain.get(), this.resultHandler.get());
    }
}
