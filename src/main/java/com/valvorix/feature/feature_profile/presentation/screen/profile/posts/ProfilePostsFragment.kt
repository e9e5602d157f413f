package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import dagger.Lazy
import javax.inject.Inject

class ProfilePostsFragment : Fragment() {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
}
