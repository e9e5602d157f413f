package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/** What a best-posts row opens. */
enum class BestPostsItemUIRelationType { POST, BLOG }
