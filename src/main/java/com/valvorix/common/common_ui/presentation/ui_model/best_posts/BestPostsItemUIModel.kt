package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.FeedItem

/** What a best-posts row opens. */
enum class BestPostsItemUIRelationType { POST, BLOG }

/** A best-posts row: a post's text, opening the post. */
data class BestPostsItemUIModel(val id: String, val text: String, val relationType: BestPostsItemUIRelationType) :
    FeedItem("best_post_$id")
