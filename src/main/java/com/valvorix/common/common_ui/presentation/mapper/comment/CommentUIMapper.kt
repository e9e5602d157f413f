package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.AdsModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel

/**
 * The rows of a comment list: the comments as loaded, and the native ad in its slot after them
 * when both the ad and the slot's settings loaded.
 */
class CommentUIMapper {
    fun map(items: List<FeedItem>, adsModel: AdsModel?, adsConfig: AdsConfig?): List<FeedItem> =
        if (adsModel != null && adsConfig != null) items + CommentUiModel(adsModel, adsConfig) else items
}
