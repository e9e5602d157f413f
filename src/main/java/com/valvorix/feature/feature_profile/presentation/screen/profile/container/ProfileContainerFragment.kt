package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import dagger.Lazy
import javax.inject.Inject

class ProfileContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>

    companion object {
        private const val USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileContainerFragment {
            return ProfileContainerFragment().apply { arguments = bundleOf(USER_ID to userId) }
        }
    }
}
