/*
 * Notifications fragment holding two Lazy fields, an ads-delegates provider and a view-model
 * factory, assigned by ProfileNotificationsFragmentInjector; newInstance creates it with no
 * arguments bundle.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import dagger.Lazy
import javax.inject.Inject

class ProfileNotificationsFragment : Fragment() {

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    companion object {
        fun newInstance(): ProfileNotificationsFragment {
            return ProfileNotificationsFragment()
        }
    }
}
