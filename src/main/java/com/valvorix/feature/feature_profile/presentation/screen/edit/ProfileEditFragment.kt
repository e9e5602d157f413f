/*
 * Edit-screen fragment that takes a user id in its arguments and holds two Lazy fields set by
 * ProfileEditFragmentInjector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import dagger.Lazy
import javax.inject.Inject

class ProfileEditFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    companion object {
        private const val USER_ID = "arg_user_id"

        // The id goes into arguments because the system recreates fragments with the no-argument
        // constructor and restores only that bundle.
        fun newInstance(userId: String): ProfileEditFragment {
            return ProfileEditFragment().apply { arguments = bundleOf(USER_ID to userId) }
        }
    }
}
