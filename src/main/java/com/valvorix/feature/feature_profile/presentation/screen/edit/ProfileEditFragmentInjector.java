/*
 * Static setters that assign ProfileEditFragment's two injected fields, one per field. Each stores
 * the Lazy as given, so its target is resolved only on the first get(), and the private
 * constructor prevents instantiation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import dagger.Lazy;

public final class ProfileEditFragmentInjector {

    private ProfileEditFragmentInjector() {
    }

    public static void injectViewModelFactory(ProfileEditFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectScreensCounter(ProfileEditFragment instance, Lazy<ScreensCounter> screensCounter) {
        instance.screensCounter = screensCounter;
    }
}
