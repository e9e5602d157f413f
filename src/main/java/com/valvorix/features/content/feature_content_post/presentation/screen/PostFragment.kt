package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class PostFragment : Fragment() {

    companion object {
        fun newInstance(postId: String) = PostFragment().apply {
            arguments = bundleOf("arg_post_id" to postId)
        }
    }
}
