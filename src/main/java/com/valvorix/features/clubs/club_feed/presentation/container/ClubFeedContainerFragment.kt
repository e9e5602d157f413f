package com.valvorix.features.clubs.club_feed.presentation.container

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment

/**
 * The club apps' main tab: the club feed of a club tag, with its tabs NEWS (the main list of news and posts)
 * and POSTS. A club app link names the tab to open (clubTab); NEWS otherwise.
 */
class ClubFeedContainerFragment : Fragment(R.layout.fragment_club_feed_container) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.news_tab)!!.setOnClickListener { show(ClubFeedTabs.NEWS) }
        view.findViewById<View>(R.id.posts_tab)!!.setOnClickListener { show(ClubFeedTabs.POSTS) }
        show(ClubFeedTabs.valueOf(requireArguments().getString(ARG_TAB) ?: ClubFeedTabs.NEWS.name))
    }

    private fun show(tab: ClubFeedTabs) {
        requireArguments().putString(ARG_TAB, tab.name)
        // The open tab's button is disabled, which tells it apart.
        requireView().findViewById<View>(R.id.news_tab)!!.isEnabled = tab != ClubFeedTabs.NEWS
        requireView().findViewById<View>(R.id.posts_tab)!!.isEnabled = tab != ClubFeedTabs.POSTS
        if (childFragmentManager.findFragmentByTag(tab.name) != null) return
        val tagId = requireArguments().getString(ARG_TAG_ID)!!
        val screen = when (tab) {
            ClubFeedTabs.NEWS -> ClubFeedMainFragment.newInstance(tagId)
            ClubFeedTabs.POSTS -> ClubFeedPostsFragment.newInstance(tagId)
        }
        childFragmentManager.beginTransaction().replace(R.id.club_feed_content, screen, tab.name).commit()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAB = "arg_club_tab"

        fun newInstance(tagId: String, tab: ClubFeedTabs? = null) = ClubFeedContainerFragment().apply {
            arguments = bundleOf(ARG_TAG_ID to tagId, ARG_TAB to tab?.name)
        }
    }
}
