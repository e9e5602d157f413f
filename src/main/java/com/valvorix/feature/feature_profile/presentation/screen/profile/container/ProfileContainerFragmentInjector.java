/*
 * Static setters for ProfileContainerFragment's two Lazy fields, the view-model factory and the
 * Google auth manager. Each stores the Lazy as given, leaving resolution to the first get() on it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import dagger.Lazy;

public final class ProfileContainerFragmentInjector {

    private ProfileContainerFragmentInjector() {
    }

    public static void injectViewModelFactory(ProfileContainerFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectGoogleAuthManager(ProfileContainerFragment instance, Lazy<GoogleAuthManager> googleAuthManager) {
        instance.googleAuthManager = googleAuthManager;
    }
}
