package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Plain screen for now: it opens and carries its arguments, and shows nothing yet.
 */
class TagsMainFragment : Fragment() {

    companion object {
        fun newInstance(tagId: String, name: String?) = TagsMainFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagId, "arg_name" to name)
        }

        fun newInstance(
            tagId: String,
            category: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsMainFragment().apply {
            arguments = bundleOf(
                "arg_tag_id" to tagId,
                "arg_category" to category.name,
                "arg_tag_object_name" to tagObjectName,
                "arg_tag_object_logo" to tagObjectLogo,
                "arg_tag_object_id" to tagObjectId,
            )
        }
    }
}
