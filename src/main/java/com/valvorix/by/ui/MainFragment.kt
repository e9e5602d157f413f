/*
 * Hosts the bottom-tab main screen, building a feed, news, search, posts and matches tab from
 * launch arguments. newInstance stores those arguments in a Bundle, and the lazy properties read
 * them back on first use. onViewCreated selects the requested tab, and createTabs routes the start
 * sport id only to the tab that was asked for.
 */
package com.valvorix.by.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.example.feature_search.presentation.screen.SearchFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.model.TabItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import kotlin.LazyThreadSafetyMode

class MainFragment : BaseFlagmanMainFragment() {

    companion object Factory {
        fun newInstance(
            startPositionId: Int?,
            openLiveMatches: Boolean?,
            openMatchesForDate: Long?,
            sportId: String?
        ) = MainFragment().apply {
            // Null parameters are stored as null values under their keys, so the typed getters
            // below fall back to their defaults for them.
            arguments = bundleOf(
                "arg_start_position" to startPositionId,
                "arg_live_matches" to openLiveMatches,
                "arg_matches_for_date" to openMatchesForDate,
                "arg_sport_id" to sportId
            )
        }
    }

    /**
     * Bundle.getInt returns -1 both when the key is missing and when its stored value is null; the
     * property is null only when arguments itself is null.
     */
    private val startPositionId: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("arg_start_position", -1)
    }

    private val startSportId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("arg_sport_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tab is selected before the base class's onViewCreated runs. Negative values,
        // including the -1 default, skip the selection.
        startPositionId?.takeIf { it >= 0 }?.let { selectTab(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createTabs(): List<TabItem> {
        return listOf(
            TabItem(
                id = View.generateViewId(),
                tab = BottomTabs.MAIN,
                fragment = MainFeedSportsFragment.newInstance(
                    // The main tab also takes the sport when no start position was given
                    sportId = startSportId.takeIf {
                        // For example, with no start position (-1) and sport "s", the main tab
                        // gets "s". With the NEWS tab id, main gets null and news gets "s". With
                        // null arguments, both ids are null, so every tab gets null.
                        startPositionId == BottomTabs.MAIN.tabId || startPositionId == -1
                    }
                ),
                title = getString(StringsR.string.C3),
                drawableRes = R.drawable.O
            ),
            TabItem(
                id = View.generateViewId(),
                tab = BottomTabs.NEWS,
                fragment = NewsFeedFragment.newInstance(
                    sportId = startSportId.takeIf { startPositionId == BottomTabs.NEWS.tabId }
                ),
                title = getString(StringsR.string.n4),
                drawableRes = R.drawable.Q
            ),
            TabItem(
                id = View.generateViewId(),
                tab = BottomTabs.SEARCH,
                fragment = SearchFragment.newInstance(),
                title = getString(StringsR.string.R3),
                drawableRes = R.drawable.S
            ),
            TabItem(
                id = View.generateViewId(),
                tab = BottomTabs.POSTS,
                fragment = PostsContainerFragment.newInstance(
                    sportId = startSportId.takeIf { startPositionId == BottomTabs.POSTS.tabId }
                ),
                title = getString(StringsR.string.V),
                drawableRes = R.drawable.R
            ),
            TabItem(
                id = View.generateViewId(),
                tab = BottomTabs.MATCHES,
                fragment = MatchCenterMainFragment.newInstance(
                    openLives = arguments?.getBoolean("arg_live_matches") ?: false,
                    openMatchesForDate = arguments?.getLong("arg_matches_for_date")
                ),
                title = getString(StringsR.string.K3),
                drawableRes = R.drawable.P
            )
        )
    }
}
