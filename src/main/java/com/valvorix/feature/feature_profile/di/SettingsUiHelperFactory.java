/*
 * Builds a HiddenSettingRequestUIController through ProfileModule.provideSettingsUiHelper,
 * offering only a static entry point and no Factory instance.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController;

import dagger.internal.Preconditions;

public final class SettingsUiHelperFactory {

    private SettingsUiHelperFactory() {
    }

    /**
     * Throws NullPointerException on a null module result; each call returns a new controller.
     */
    public static HiddenSettingRequestUIController create(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsUiHelper());
    }
}
