/*
 * Static setters for ProfileInfoHeaderFragment's ads-delegates and view-model factory fields. Each
 * stores the given Lazy unchanged, so its target is resolved only on the first get(); the private
 * constructor prevents instantiation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import dagger.Lazy;

public final class ProfileInfoHeaderFragmentInjector {

    private ProfileInfoHeaderFragmentInjector() {
    }

    public static void injectAdsDelegatesProvider(ProfileInfoHeaderFragment instance, Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(ProfileInfoHeaderFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
