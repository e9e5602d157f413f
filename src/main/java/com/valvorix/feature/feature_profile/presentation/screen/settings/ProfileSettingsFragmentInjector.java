/*
 * Fills the settings fragment's injected fields through static setters, one per field. The view
 * model factory comes wrapped in Lazy, so it is built only when the fragment first asks for it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController;

import dagger.Lazy;

public final class ProfileSettingsFragmentInjector {

    private ProfileSettingsFragmentInjector() {
    }

    public static void injectViewModelFactory(ProfileSettingsFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The value is stored in hiddenSettingRequestUIController, not in a field named after the
     * method.
     */
    public static void injectUiHelper(ProfileSettingsFragment instance, HiddenSettingRequestUIController uiHelper) {
        instance.hiddenSettingRequestUIController = uiHelper;
    }

    /**
     * The detector goes into the field forcedIncompatibleDarkModeDetector.
     */
    public static void injectDarkModeDetector(ProfileSettingsFragment instance, DarkModeDetector darkModeDetector) {
        instance.forcedIncompatibleDarkModeDetector = darkModeDetector;
    }

    public static void injectAppTypeHolder(ProfileSettingsFragment instance, AppTypeHolder appTypeHolder) {
        instance.appTypeHolder = appTypeHolder;
    }
}
