/*
 * Main profile fragment with three injected fields, set by ProfileMainFragmentInjector: a Lazy
 * Google auth manager, a Lazy view-model factory, and a ProfileMainUiHelper passed directly.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import dagger.Lazy
import javax.inject.Inject

class ProfileMainFragment : Fragment() {

    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>

    @Inject
    lateinit var uiHelper: ProfileMainUiHelper

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
}
