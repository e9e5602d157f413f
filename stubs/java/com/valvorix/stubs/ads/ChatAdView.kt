package com.valvorix.core.core_ads.presentation.compose.chat

import androidx.compose.runtime.Composable
import com.valvorix.core.core_ads.domain.AdsProvider

/**
 * Stand-in for the ad row of a chat: the ad service can't be had here, so it shows no ad.
 */
@Composable
fun ChatAdView(contentItem: AdsProvider, id: String) {
}
