/*
 * Posts-list fragment that builds the shared profile component from the application's dependency
 * map and injects itself on attach. On view creation it gives the RecyclerView at binding.root an
 * adapter of six item delegates wired to view-model callbacks, adds a load-more scroll listener
 * and observes state. Each state replaces the whole item list and switches load-more on or off.
 * onDestroyView detaches the listener and the adapter, and onDestroy resets
 * ProfileComponentHolder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.databinding.FragmentProfilePostsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A profile's posts, inside the profile.
 */
class ProfilePostsFragment : Fragment(layout.fragment_profile_posts) {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val binding: FragmentProfilePostsBinding by viewBinding(FragmentProfilePostsBinding::bind)
    /**
     * Created on first access with the injected factory, so it must not be touched before onAttach
     * has set viewModelFactory.
     */
    private val viewModel: ProfilePostsViewModel by viewModels { viewModelFactory.get() }
    /**
     * One listener per fragment is reused across view recreations, which is why onDestroyView
     * removes it. viewModel::loadMore binds the view model when the listener is first built.
     */
    private val loadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) { LoadMoreScrollListener(viewModel::loadMore) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = (context.applicationContext as? HasComponentDependencies)?.dependencies?.get(ProfileDependencies::class.java)
        val dependencies = provider?.get() as? ProfileDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java}")
        ProfileComponentHolder.init(dependencies)
        ProfileComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bound method references below read viewModel, so the view model is created here at
        // the latest. The header delegate expects the root of item_profile_posts_header to be a
        // TextView.
        binding.root.adapter = ListDelegationAdapter(
            adapterDelegate<ProfilePostHeaderUIModel, Any>(layout.item_profile_posts_header) { bind { (itemView as TextView).text = item.title } },
            CommonTagsDelegates.tagsDelegate(viewModel::switchPostsStatus),
            CommonPostsDelegates.postWithVoteDelegate(
                openPostListener = viewModel::openPost,
                commentsClickListener = viewModel::openComments,
                onDeleteClick = viewModel::removePost,
                showExtendedMenu = true
            ),
            CommonPostsDelegates.emptyDelegate(),
            CommonPostsDelegates.loaderDelegate(),
            CommonDelegates.errorDelegate { viewModel.reload() },
        )
        // The listener is added to each new view. Because it outlives the view, it must be removed
        // in onDestroyView so a destroyed RecyclerView does not keep it.
        binding.root.addOnScrollListener(loadMoreScrollListener)
        // Observation is tied to the view lifecycle, so render, which needs the adapter on
        // binding.root, is not called after onDestroyView has cleared it.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    override fun onDestroyView() {
        binding.root.removeOnScrollListener(loadMoreScrollListener)
        binding.root.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state replaces the whole list, and notifyDataSetChanged rebinds every visible row with
     * no diffing.
     */
    private fun render(state: ProfilePostsScreenState) {
        @Suppress("UNCHECKED_CAST")
        (binding.root.adapter as ListDelegationAdapter<List<Any>>).apply {
            items = state.renderItems
            notifyDataSetChanged()
        }
        // Worked case: loading=false, loadingMore=false and hasMore=true enable load-more. Any
        // loading flag set to true, or hasMore=false, disables it, so the listener is not asked
        // for more while a page loads or when none is left.
        loadMoreScrollListener.setLoadMoreEnabled(!state.loading && !state.loadingMore && state.hasMore)
    }

    companion object {
        internal const val USER_ID = "arg_user_id"

        /**
         * The id goes into arguments so it survives the system recreating the fragment; the
         * container passes an empty string when it has none.
         */
        fun newInstance(userId: String): ProfilePostsFragment {
            return ProfilePostsFragment().apply { arguments = bundleOf(USER_ID to userId) }
        }
    }
}
