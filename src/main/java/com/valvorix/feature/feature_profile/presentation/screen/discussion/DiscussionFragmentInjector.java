/*
 * Static setters that each assign one of DiscussionFragment's three injected fields directly. The
 * Kotlin lateinit properties are public, so Java code can write them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.Lazy;

public final class DiscussionFragmentInjector {

    /**
     * Private constructor: the class holds only static methods and cannot be instantiated from
     * outside.
     */
    private DiscussionFragmentInjector() {
    }

    public static void injectAppNavigator(DiscussionFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void injectAdsDelegatesProvider(DiscussionFragment instance, Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(DiscussionFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
