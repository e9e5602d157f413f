/*
 * Sets the posts fragment's injected fields from outside the fragment, one static method per
 * field, each storing the value it is given as it is. The ads provider and the view model factory
 * come wrapped in Lazy, so neither is built until the fragment first asks for it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.Lazy;

public final class ProfilePostsFragmentInjector {

    /**
     * There are no instances; only the static setters are used.
     */
    private ProfilePostsFragmentInjector() {
    }

    public static void injectAppNavigator(ProfilePostsFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void injectAdsDelegatesProvider(ProfilePostsFragment instance, Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(ProfilePostsFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
