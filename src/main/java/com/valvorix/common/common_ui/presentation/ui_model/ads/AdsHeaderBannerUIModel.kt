/*
 * A feed row for a header ad banner, carrying its placement id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.FeedItem

data class AdsHeaderBannerUIModel(override val id: String, val placementId: String) : FeedItem(id)
