package com.valvorix.core.core_ads.presentation

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.ads.AdsModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.R

/**
 * Gives lists the rows that show ads. No ad network is rebuilt: an ad's row is the plain strip marked as an
 * ad, as the header banner's is.
 */
class AdsDelegatesProvider {
    fun adsDelegate(adShownListener: (Any) -> Unit, adClickListener: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<AdsModel, Any>(R.layout.item_header_banner) {
            itemView.setOnClickListener { adClickListener(item) }
            onViewAttachedToWindow { adShownListener(item) }
        }

    fun headerBannerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<AdsHeaderBannerUIModel, Any>(R.layout.item_header_banner) { }
}
