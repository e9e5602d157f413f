/*
 * Profile container fragment that takes a user id in its arguments and, on view creation, places a
 * ProfilePostsFragment for that id in the fl_posts slot.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import dagger.Lazy
import javax.inject.Inject

/**
 * A profile: it shows the profile's posts.
 */
class ProfileContainerFragment : Fragment(layout.fragment_profile_container) {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posts screen is kept while the profile is under another screen, so its list stays.
        if (childFragmentManager.findFragmentById(R.id.fl_posts) == null) {
            // requireArguments() throws IllegalStateException if the fragment was built without
            // newInstance. A missing id becomes an empty string through orEmpty(), so the posts
            // screen always gets a non-null id.
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_posts, ProfilePostsFragment.newInstance(requireArguments().getString(USER_ID).orEmpty()))
                .commit()
        }
    }

    companion object {
        /**
         * The same key string is declared in ProfileEditFragment and ProfilePostsFragment.
         */
        private const val USER_ID = "arg_user_id"

        fun newInstance(userId: String): ProfileContainerFragment {
            return ProfileContainerFragment().apply { arguments = bundleOf(USER_ID to userId) }
        }
    }
}
