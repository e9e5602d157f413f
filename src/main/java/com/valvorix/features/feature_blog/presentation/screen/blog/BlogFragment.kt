/*
 * Shows one blog's feed: pages through its posts, supports pull-to-refresh, sends complaints and
 * shows ads inside the list. The factory turns the arguments that newInstance writes into
 * BlogViewModel constructor values. onAttach builds the feature component from the application's
 * dependency map and injects the lazy factory, so the ViewModel can only be created after attach.
 * onViewCreated wires the swipe refresh, the list and the retry button, then observes the
 * ViewModel: render turns state into views, and sideEffect turns one-off effects into snackbars.
 * onDestroyView unhooks listeners and the adapter, and onDestroy releases the component holder.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.blogs.feature_blogs_impl.R
import com.valvorix.features.blogs.feature_blogs_impl.databinding.FragmentBlogBinding
import com.valvorix.features.feature_blog.di.FeatureBlogComponentHolder
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractor
import com.valvorix.features.feature_blog.presentation.adapter.BlogAdapter
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.BaseDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class BlogFragment : Fragment(R.layout.fragment_blog), BackPressListener {
    private val viewBinding: FragmentBlogBinding by viewBinding(FragmentBlogBinding::bind)
    /**
     * The factory lambda runs only on first access to viewModel, and factoryCreator is filled by
     * inject in onAttach, so reading viewModel before attach would fail on the uninitialized
     * lateinit.
     */
    private val viewModel: BlogViewModel by viewModels { factoryCreator.get() }
    /**
     * One instance is kept so that onDestroyView can remove the same listener that initRecycler
     * added; NONE skips locking because the fragment touches it only on the main thread.
     */
    private val loadMoreScrollListener: LoadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreScrollListener(viewModel::loadMore)
    }

    @Inject
    lateinit var adsDelegatesProvider: dagger.Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var factoryCreator: dagger.Lazy<BlogViewModelFactory>
    /**
     * Tracks only the indefinite load-error snackbar; complaint snackbars are short and never
     * stored here.
     */
    private var currentSnackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the application's map and used to build the feature component
        val hostActivity: Context =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${FeatureBlogDependencies::class.java} $this",
            )
        // Yields null unless the application implements HasComponentDependencies and maps
        // FeatureBlogDependencies to a Provider, which then ends in the IllegalStateException
        // below.
        val dependenciesProvider =
            (hostActivity.applicationContext as? HasComponentDependencies)
                ?.dependencies
                ?.get(FeatureBlogDependencies::class.java) as? Provider<*>
        val dependencies =
            dependenciesProvider?.get() as BaseDependencies?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${FeatureBlogDependencies::class.java} $hostActivity",
                )
        // The component must be initialized before getComponent is read; onDestroy releases it, so each
        // attach re-creates it.
        FeatureBlogComponentHolder.init(dependencies as FeatureBlogDependencies)
        FeatureBlogComponentHolder.getComponent.inject(this)
    }

    /**
     * Releasing the holder here pairs with init in onAttach, so the component lives as long as
     * this fragment.
     */
    override fun onDestroy() {
        FeatureBlogComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing the adapter and listeners drops the destroyed view's links to callbacks bound
        // to viewModel; the fragment and ViewModel may outlive the view.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.srlContainer.setOnRefreshListener(null)
        dismissSnackbar()
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so coming back from a post or profile logs another view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logBlogView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initRecycler()
        initRetryButton()
        // Bound to viewLifecycleOwner rather than the fragment, so render and sideEffect never
        // touch a binding whose view is gone.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    /**
     * Always returns true to consume the press and leaves the navigation itself to the ViewModel.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    private fun render(state: BlogScreenState) {
        with(viewBinding) {
            srlContainer.setRefreshEnabled(state.refreshEnabled)
            // Paging continues only while idle, with more pages left and no pending error
            loadMoreScrollListener.setLoadMoreEnabled(
                !state.loading && state.hasMore && state.error == null,
            )
            (recyclerView.adapter as? BlogAdapter)?.setData(state.data)
        }
    }

    private fun sideEffect(effect: BlogScreenEffect) {
        when (effect) {
            is BlogScreenEffect.ShowLoadMoreError -> showErrorSnackbar()
            is BlogScreenEffect.ShowReportSuccessful -> showComplaintStatus(effect)
            // ShowReportFailure is an object, so it is matched by equality, not with is.
            BlogScreenEffect.ShowReportFailure -> showComplaintStatus(effect)
        }
    }

    /**
     * Maps the complaint result to a message: for example ShowReportSuccessful with DECLINED shows
     * complaint_declined, while ShowReportFailure or any unlisted status falls to complaint_error.
     */
    private fun showComplaintStatus(effect: BlogScreenEffect) {
        val message =
            when {
                effect is BlogScreenEffect.ShowReportSuccessful && effect.status == ComplaintStatus.OPEN -> {
                    StringsR.string.complaint_open
                }

                effect is BlogScreenEffect.ShowReportSuccessful && effect.status == ComplaintStatus.APPROVED -> {
                    StringsR.string.complaint_approved
                }

                effect is BlogScreenEffect.ShowReportSuccessful && effect.status == ComplaintStatus.DECLINED -> {
                    StringsR.string.complaint_declined
                }

                else -> {
                    StringsR.string.complaint_error
                }
            }
        Snackbar
            .make(
                viewBinding.root,
                getString(message),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    /**
     * Dismissing first keeps at most one error snackbar on screen, because an indefinite one stays
     * until its action is pressed or it is dismissed in code.
     */
    private fun showErrorSnackbar() {
        dismissSnackbar()
        currentSnackbar =
            Snackbar
                .make(
                    viewBinding.root,
                    StringsR.string.load_error,
                    Snackbar.LENGTH_INDEFINITE,
                ).setAction(StringsR.string.retry, ::onSnackbarRetryClick)
                .setActionTextColor(
                    requireContext().getColor(
                        ResourcesR.color.accent,
                    ),
                )
                .also {
                    it.show()
                }
    }

    private fun dismissSnackbar() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    private fun initRecycler() {
        with(viewBinding.recyclerView) {
            addOnScrollListener(loadMoreScrollListener)
            // Each list callback goes straight to the ViewModel; a favorite switch reloads the
            // whole feed instead of patching one item.
            adapter =
                BlogAdapter(
                    delegatesProvider = adsDelegatesProvider.get(),
                    onComplainItemClick = viewModel::report,
                    onCardClick = viewModel::openPost,
                    onCommentCountClick = viewModel::openComments,
                    onHeaderClick = viewModel::openUserProfile,
                    onSwitchFavoriteClick = { viewModel.reloadData() },
                    logAdShown = viewModel::trackAdShown,
                    logAdClick = viewModel::trackAdClick,
                )
            // Without an item animator, setData swaps items without change animations.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        with(viewBinding.srlContainer) {
            setColorSchemeColors(requireContext().getColorCompat(ResourcesR.color.accent))
            // A pull gesture clears any pending error snackbar before reloading, through
            // onRefreshRequested.
            setOnRefreshListener(::onRefreshRequested)
        }
    }

    private fun initRetryButton() {
        viewBinding.retryButton.setOnClickListener(::onRetryButtonClick)
    }

    /**
     * Pressing a Snackbar action dismisses the snackbar itself, so only the stored reference is
     * dropped here.
     */
    private fun onSnackbarRetryClick(view: View) {
        viewModel.loadMore()
        currentSnackbar = null
    }

    private fun onRetryButtonClick(view: View) {
        // The full-screen retry button closes the screen rather than reloading.
        viewModel.closeScreen()
    }

    private fun onRefreshRequested() {
        currentSnackbar?.dismiss()
        viewModel.reloadData()
    }

    /**
     * Dependencies are held as Providers and resolved in create, so nothing is built until the
     * ViewModel itself is needed.
     */
    class BlogViewModelFactory @Inject constructor(
        private val blogInteractor: Provider<BlogInteractor>,
        private val stateReducer: Provider<BlogStateReducer>,
        private val voteInteractor: Provider<VoteInteractor>,
        private val complaintsInteractor: Provider<ComplaintsInteractor>,
        private val analyticsInteractor: Provider<BlogAnalytics>,
        private val appNavigator: Provider<AppNavigator>,
        private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
        private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
        private val dispatcherProvider: Provider<DispatcherProvider>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Any other class throws IllegalArgumentException, which is what makes the unchecked
            // cast to T at the end hold.
            require(modelClass == BlogViewModel::class.java)

            // viewModels passes the fragment arguments under DEFAULT_ARGS_KEY; when newInstance
            // got a null blogId there is no bundle and every value below becomes an empty string.
            val bundle = extras[DEFAULT_ARGS_KEY] as Bundle?

            val userId = bundle?.getString("arg_user_id").orEmpty()
            val blogId = bundle?.getString("arg_blog_id").orEmpty()
            val blogLogo = bundle?.getString("arg_blog_logo").orEmpty()
            val blogName = bundle?.getString("arg_blog_name").orEmpty()
            val blogFounderName = bundle?.getString("arg_blog_founder_name").orEmpty()
            val blogDesc = bundle?.getString("arg_blog_desc").orEmpty()

            return BlogViewModel(
                userId = userId,
                blogId = blogId,
                blogLogo = blogLogo,
                blogName = blogName,
                blogFounderName = blogFounderName,
                blogDesc = blogDesc,
                blogInteractor = blogInteractor.get(),
                stateReducer = stateReducer.get(),
                voteInteractor = voteInteractor.get(),
                complaintsInteractor = complaintsInteractor.get(),
                analyticsInteractor = analyticsInteractor.get(),
                commentsCountNotificationInteractor = commentAddedNotificationInteractor.get(),
                authorizedStatusInteractor = authorizedStatusInteractor.get(),
                appNavigator = appNavigator.get(),
                dispatcherProvider = dispatcherProvider.get(),
            ) as T
        }
    }

    companion object {
        fun newInstance(
            userId: String?,
            sportId: String?,
            blogId: String?,
            blogLogo: String?,
            blogName: String?,
            blogFounderName: String?,
            blogDesc: String?,
        ): Fragment =
            BlogFragment().apply {
                // Arguments are written only when blogId is present: newInstance with blogId null
                // leaves arguments unset, even if the other values are given, and the factory then
                // passes empty strings for all fields.
                if (blogId != null) {
                    arguments =
                        Bundle().apply {
                            // These keys must match the ones read in BlogViewModelFactory.create,
                            // or the ViewModel silently gets empty strings.
                            putString("arg_user_id", userId)
                            putString("arg_sport_id", sportId)
                            putString("arg_blog_id", blogId)
                            putString("arg_blog_logo", blogLogo)
                            putString("arg_blog_name", blogName)
                            putString("arg_blog_founder_name", blogFounderName)
                            putString("arg_blog_desc", blogDesc)
                        }
                }
            }
    }
}
