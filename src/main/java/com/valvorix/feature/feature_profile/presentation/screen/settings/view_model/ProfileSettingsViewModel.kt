/*
 * Drives the settings screen with an Orbit container whose state starts as the default
 * ProfileSettingsScreenState. Actions that change something call SettingsInteractor or
 * AccountInteractor inside an intent and then call loadSettings. loadSettings reads the settings,
 * authorization, languages and current language and merges them into the state through
 * SettingsStateMapper. The notification switches then post a side effect for the screen to show.
 * Back, FAQ, home and rules call AppNavigator directly, outside any intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionStateInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_bl.user.domain.UserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.account.AccountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsStateMapper
import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.orbitContainer

class ProfileSettingsViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val analyticsTracker: ProfileAnalyticsTracker,
    private val navigation: AppNavigator,
    private val settingsStateMapper: SettingsStateMapper,
    private val userSettings: UserDataLocalSource,
    private val mainSettings: SettingsLocalSource,
    private val authNotification: AuthorizedStatusInteractor,
    private val accountInteractor: AccountInteractor,
    private val authInteractor: AuthInteractor,
    private val subscriptionEntity: SubscriptionStateInteractor,
    private val subscriptionDomain: SubscriptionsInteractor,
    private val userDomain: UserInteractor,
    private val languageDomain: LanguageProvider
) : ViewModel(),
    OrbitContainerHost<ProfileSettingsScreenState, ProfileSettingsScreenState, ProfileSettingsSideEffect> {

    /**
     * Nothing loads at creation; the state keeps its defaults until onScreenResumed runs.
     */
    override val container =
        orbitContainer<ProfileSettingsScreenState, ProfileSettingsSideEffect>(ProfileSettingsScreenState())

    /**
     * Reloads on every resume, so changes made elsewhere show when the screen comes back.
     */
    fun onScreenResumed() {
        intent { loadSettings() }
    }

    fun onBackPressed() {
        navigation.goBack()
    }

    fun newsNotifications() {
        intent {
            // The switch is saved before loadSettings reads it back, and the confirmation is
            // posted only after the state holds the new value.
            settingsInteractor.switchNewsNotifications()
            loadSettings()
            postSideEffect(ProfileSettingsSideEffect.NotificationsSaved)
        }
    }

    fun matchEventsNotifications() {
        intent {
            // Same order as for news notifications: save, reload, then confirm.
            settingsInteractor.switchMatchNotifications()
            loadSettings()
            postSideEffect(ProfileSettingsSideEffect.NotificationsSaved)
        }
    }

    /**
     * Turning social notifications on explains them once, the first time; otherwise the change is
     * confirmed like the other notifications.
     */
    fun socialNotifications() {
        intent {
            // The returned settings reflect the change, so socialNotificationsEnabled is the new
            // value here.
            val settings = settingsInteractor.switchSocialNotifications()
            loadSettings()
            // Turning it on while the description is not yet marked as shown posts the
            // description. Turning it off, or on after the description was marked, posts
            // NotificationsSaved.
            if (settings.socialNotificationsEnabled && !settingsInteractor.isSocialNotificationsDescriptionShown()) {
                postSideEffect(ProfileSettingsSideEffect.ShowSocialNotificationDescription)
            } else {
                postSideEffect(ProfileSettingsSideEffect.NotificationsSaved)
            }
        }
    }

    fun setShowSocialNotificationsDescription() {
        // The screen calls this to mark the description as shown, so later turn-ons post
        // NotificationsSaved instead.
        intent { settingsInteractor.setSocialNotificationsDescriptionShown() }
    }

    /**
     * Saves the forced dark mode choice and reloads the state; no side effect is posted.
     */
    fun setForcedDarkMode(enabled: Boolean) {
        intent {
            settingsInteractor.setForcedDarkMode(enabled)
            loadSettings()
        }
    }

    /**
     * Shows the progress and starts the app again from its start screen, which loads its content
     * anew.
     */
    fun clearCache() {
        intent {
            // The progress event is posted before navigating, so the screen gets it before it is
            // left.
            postSideEffect(ProfileSettingsSideEffect.ShowProgress)
            navigation.openStartScreen()
        }
    }

    fun logout() {
        intent {
            // loadSettings reads authorization again afterwards, so deleteAccountAvailable follows
            // the new status.
            accountInteractor.logout()
            loadSettings()
        }
    }

    fun onDeleteAccountConfirmed() {
        intent {
            // As with logout, the reload that follows refreshes deleteAccountAvailable from the
            // authorization read after deletion.
            accountInteractor.deleteAccount()
            loadSettings()
        }
    }

    fun support() {
        // Only a side effect is posted; the state does not change.
        intent { postSideEffect(ProfileSettingsSideEffect.RateApp) }
    }

    /**
     * Called directly rather than in an intent, so no state changes and the navigator is reached
     * at once.
     */
    fun feedback() {
        navigation.openFaq()
    }

    fun language() {
        navigation.openHome()
    }

    fun hiddenSettingsRequested() {
        navigation.openRules()
    }

    private suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.loadSettings() {
        // Settings and authorization are read before reduce, while languages and the current
        // language are read inside the reduce block; the mapper then copies the result over the
        // existing state.
        val settings = settingsInteractor.getSettings()
        val authorized = settingsInteractor.isAuthorized()
        reduce {
            settingsStateMapper.map(
                state = state,
                settings = settings,
                languages = settingsInteractor.getLanguages(),
                currentLanguage = settingsInteractor.getCurrentLanguage(),
                authorized = authorized
            )
        }
    }
}
