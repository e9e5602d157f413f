package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.AdsModel

/**
 * A row the UI mapper adds to a comment list: the native ad in its slot.
 */
class CommentUiModel(val adsModel: AdsModel, val adsConfig: AdsConfig) : FeedItem("comment_ad_item_id")
