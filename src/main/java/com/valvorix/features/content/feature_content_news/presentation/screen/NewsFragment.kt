package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class NewsFragment : Fragment() {

    companion object {
        fun newInstance(newsId: String) = NewsFragment().apply {
            arguments = bundleOf("arg_news_id" to newsId)
        }
    }
}
