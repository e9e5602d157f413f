/*
 * Single-use events the blog screen sends out: a successful report with its complaint status, a
 * report failure, or a load-more error.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface BlogScreenEffect {

    data class ShowReportSuccessful(val status: ComplaintStatus) : BlogScreenEffect

    data object ShowReportFailure : BlogScreenEffect

    data object ShowLoadMoreError : BlogScreenEffect
}
