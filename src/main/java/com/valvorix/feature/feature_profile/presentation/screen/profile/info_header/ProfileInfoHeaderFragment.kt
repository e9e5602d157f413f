/*
 * Profile header fragment with two Lazy fields, an ads-delegates provider and a view-model
 * factory, assigned by ProfileInfoHeaderFragmentInjector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import dagger.Lazy
import javax.inject.Inject

class ProfileInfoHeaderFragment : Fragment() {

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
}
