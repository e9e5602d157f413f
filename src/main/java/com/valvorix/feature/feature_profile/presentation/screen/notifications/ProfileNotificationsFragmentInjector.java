/*
 * Static setters for ProfileNotificationsFragment's two Lazy fields. Each assigns the Lazy itself,
 * so nothing behind it is resolved until get() is called on it; the private constructor stops
 * instantiation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import dagger.Lazy;

public final class ProfileNotificationsFragmentInjector {

    private ProfileNotificationsFragmentInjector() {
    }

    public static void injectAdsDelegatesProvider(ProfileNotificationsFragment instance, Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(ProfileNotificationsFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
