package com.valvorix.common.common_ui.presentation.ui_model.rate_us

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The banner that asks the reader to rate the app.
 */
object RateUsBannerUIModel : FeedItem("rate_us_banner_item_id")
