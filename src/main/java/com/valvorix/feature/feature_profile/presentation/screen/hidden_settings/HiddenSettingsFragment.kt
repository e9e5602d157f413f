/*
 * Hidden-settings fragment holding one Lazy view-model factory, set by
 * HiddenSettingsFragmentInjector; newInstance creates it with no arguments bundle.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

class HiddenSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    companion object {
        fun newInstance(): HiddenSettingsFragment {
            return HiddenSettingsFragment()
        }
    }
}
