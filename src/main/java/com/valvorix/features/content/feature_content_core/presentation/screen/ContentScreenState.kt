/*
 * Holds one immutable snapshot of a content screen: its ids, the loaded feed items, the loading,
 * error and refresh flags, the ad banner, the comment input, and whether a comment is being
 * replied to or edited. The defaults describe an empty screen with refresh enabled.
 * BaseContentFragment.renderContentState reads refreshEnabled, commentToReply and isEditMode from
 * it.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.CommentModel

data class ContentScreenState(
    val authUserId: String = "",
    val contentId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val loading: Boolean = false,
    val refreshEnabled: Boolean = true,
    val sendingComment: Boolean = false,
    val bestPostShown: Boolean = false,
    val data: List<FeedItem> = listOf(),
    val error: Throwable? = null,
    val commentToReply: CommentModel? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val inputState: CommentInputState = CommentInputState(),
    val isEditMode: Boolean = false,
    val editingCommentId: String = "",
    val dugoutContent: String = "",
) {
    /** The content's id, as the view models read it. */
    val id: String get() = contentId
}
