/*
 * Implements MainActivityInteractor with eight injected collaborators: the main, network and
 * remote settings sources, push settings, the active-subscription check, the language provider, a
 * dispatcher provider and an app-wide coroutine scope provider. All eight are private constructor
 * properties, so whatever builds this class must supply each of them.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActiveSubscriptionInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_remote_settings.domain.RemoteSettings
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

class MainActivityInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val remoteSettings: RemoteSettings,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
    private val languagesProvider: LanguageProvider,
    private val appScopeProvider: AppScopeProvider,
    private val hasUserActiveSubscriptionInteractor: HasUserActiveSubscriptionInteractor
) : MainActivityInteractor
