package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class PostsContainerFragment : Fragment() {

    companion object {
        fun newInstance(
            sportId: String? = null,
            profileId: String? = null,
            profileIsBlog: Boolean? = null,
        ) = PostsContainerFragment().apply {
            arguments = bundleOf(
                "arg_sport_id" to sportId,
                "arg_profile_id" to profileId,
                "arg_profile_is_blog" to profileIsBlog,
            )
        }
    }
}
