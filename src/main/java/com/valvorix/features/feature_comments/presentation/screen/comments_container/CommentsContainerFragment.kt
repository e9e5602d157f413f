package com.valvorix.features.feature_comments.presentation.screen.comments_container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class CommentsContainerFragment : Fragment() {

    companion object {
        fun newInstanceForNews(newsId: String) = CommentsContainerFragment().apply {
            arguments = bundleOf("arg_news_id" to newsId)
        }

        fun newInstanceForPost(postId: String) = CommentsContainerFragment().apply {
            arguments = bundleOf("arg_post_id" to postId)
        }
    }
}
