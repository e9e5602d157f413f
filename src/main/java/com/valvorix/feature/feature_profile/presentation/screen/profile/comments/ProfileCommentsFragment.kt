/*
 * Comments fragment with one Lazy view-model factory field, assigned by
 * ProfileCommentsFragmentInjector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

class ProfileCommentsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
}
