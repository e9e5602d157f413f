/*
 * Static setter assigning ProfileCommentsFragment's view-model factory Lazy; the private
 * constructor keeps the class from being instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments;

import androidx.lifecycle.ViewModelProvider;
import dagger.Lazy;

public final class ProfileCommentsFragmentInjector {

    private ProfileCommentsFragmentInjector() {
    }

    public static void injectViewModelFactory(ProfileCommentsFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
