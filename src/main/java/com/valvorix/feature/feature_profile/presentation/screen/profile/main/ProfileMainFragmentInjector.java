/*
 * Static setters for ProfileMainFragment's injected fields, one per field. The two Lazy fields get
 * the Lazy as given and resolve on first get(), while uiHelper receives a ready instance when
 * injection runs. The private constructor prevents instantiation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager;
import dagger.Lazy;

public final class ProfileMainFragmentInjector {

    private ProfileMainFragmentInjector() {
    }

    public static void injectGoogleAuthManager(ProfileMainFragment instance, Lazy<GoogleAuthManager> googleAuthManager) {
        instance.googleAuthManager = googleAuthManager;
    }

    public static void injectUiHelper(ProfileMainFragment instance, ProfileMainUiHelper uiHelper) {
        instance.uiHelper = uiHelper;
    }

    public static void injectViewModelFactory(ProfileMainFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
