/*
 * Shows one load of the main feed in a RecyclerView: a loader row, then either the top post
 * followed by the posts, or a single empty row. onAttach fetches the feature's dependencies from
 * the application. onViewCreated builds an adapter whose post, empty and loader delegates route
 * clicks to AppNavigator, then loads the feed in a coroutine tied to the view's lifecycle.
 * loadFeed picks the sport-filtered or the unfiltered network call from the sport id argument, and
 * sends the device language and night-mode flag with it. Nothing loads after the first result.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.MainFeedData
import com.valvorix.features.feed.feature_feed_main.R
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The MAIN tab: the main feed's top post and posts, for the sport it was opened with or for all sports.
 */
class MainFeedSportsFragment : Fragment(R.layout.fragment_main_feed_sports) {
    private lateinit var dependencies: FeatureFeedMainDependencies

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when no provider is registered for this interface or when
        // the provider gives another type; onViewCreated relies on this field.
        dependencies = (context.applicationContext as HasComponentDependencies)
            .dependencies[FeatureFeedMainDependencies::class.java]?.get() as? FeatureFeedMainDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureFeedMainDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = dependencies.appNavigator()
        val adapter = ListDelegationAdapter<List<Any>>(
            CommonPostsDelegates.postWithVoteDelegate(
                openPostListener = { navigator.openPost(it.id) },
                commentsClickListener = navigator::openPostComments,
                blogClickListener = navigator::openBlogInStack,
                showBlog = true,
            ),
            CommonPostsDelegates.emptyDelegate(),
            CommonPostsDelegates.loaderDelegate(),
        )
        // The loader row stays until the coroutine below replaces the whole list. The cast on the
        // next line needs the layout's root view to be the RecyclerView itself.
        adapter.items = listOf(LoaderItem())
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // A failure is logged and treated as no feed, so it ends in the same single empty row
            // as an empty result. Because the top post may also be among the posts, distinctBy
            // keeps the first copy, which keeps it on top: top post 7 with posts [7, 8] gives [7,
            // 8].
            val feed = when (val result = loadFeed(arguments?.getString("arg_sport_id"))) {
                is OperationResult.Success -> result.data
                is OperationResult.Failure -> null.also { Logger.logError(result.throwable) }
            }
            // The top post leads; a failed or empty feed shows the empty row.
            adapter.items = feed?.let { (listOfNotNull(it.topPost) + it.posts.orEmpty()).distinctBy { post -> post.id } }
                ?.takeIf { it.isNotEmpty() } ?: listOf(EmptyItem())
            // The list is replaced whole, so the adapter is told that everything changed.
            adapter.notifyDataSetChanged()
        }
    }

    private suspend fun loadFeed(sportId: String?): OperationResult<MainFeedData> {
        val source = dependencies.mainFeedNetworkSource()
        // A BCP 47 tag such as "en-US", read from the default locale each time the feed loads.
        val language = Locale.getDefault().toLanguageTag()
        // Only the night bits of uiMode are compared, so an undefined night mode counts as light.
        val darkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // No user is signed in on this build, so no post is the user's own (empty user id).
        return if (sportId != null) {
            // The server names sports in capitals: "hockey" is HOCKEY.
            source.loadMainFeedDataWithSports(listOf(sportId.uppercase()), language, FEED_COUNT, FEED_COUNT, darkTheme, "")
        } else {
            // With no sport argument, the unfiltered call gets null as its first parameter.
            source.loadMainFeedData(null, language, FEED_COUNT, FEED_COUNT, darkTheme, "")
        }
    }

    companion object {
        /**
         * Passed as both size parameters of each feed call, so each gets 20.
         */
        private const val FEED_COUNT = 20

        fun newInstance(sportId: String?) = MainFeedSportsFragment().apply {
            // A null sportId is stored as a null extra, which getString returns as null, so the
            // unfiltered feed loads.
            arguments = bundleOf("arg_sport_id" to sportId)
        }
    }
}
