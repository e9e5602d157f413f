package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import dagger.Lazy
import javax.inject.Inject

class DiscussionFragment : Fragment() {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    companion object {
        private const val THREAD_ID = "arg_thread_id"

        fun newInstance(threadId: String): DiscussionFragment {
            return DiscussionFragment().apply { arguments = bundleOf(THREAD_ID to threadId) }
        }
    }
}
