/*
 * Static setter that assigns HiddenSettingsFragment's view-model factory field; the private
 * constructor keeps the class from being instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import androidx.lifecycle.ViewModelProvider;
import dagger.Lazy;

public final class HiddenSettingsFragmentInjector {

    private HiddenSettingsFragmentInjector() {
    }

    public static void injectViewModelFactory(HiddenSettingsFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
