/*
 * Static setters for SelectLanguageFragment's two injected fields. The view-model factory arrives
 * as a Lazy and is resolved on its first get(), while LanguageManager arrives as a ready instance.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.language.LanguageManager;
import dagger.Lazy;

public final class SelectLanguageFragmentInjector {

    private SelectLanguageFragmentInjector() {
    }

    public static void injectViewModelFactory(SelectLanguageFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLanguageManager(SelectLanguageFragment instance, LanguageManager languageManager) {
        instance.languageManager = languageManager;
    }
}
