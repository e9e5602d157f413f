package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class ImageViewerFragment : Fragment() {

    companion object {
        fun newInstance(imageUrl: String) = ImageViewerFragment().apply {
            arguments = bundleOf("arg_image_url" to imageUrl)
        }
    }
}
