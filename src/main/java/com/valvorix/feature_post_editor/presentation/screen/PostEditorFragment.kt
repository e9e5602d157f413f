package com.valvorix.feature_post_editor.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class PostEditorFragment : Fragment() {

    companion object {
        fun newInstance(postId: String) = PostEditorFragment().apply {
            arguments = bundleOf("arg_post_id" to postId)
        }
    }
}
