package com.valvorix.core.core_ads.presentation.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * The header banner's place: a plain grey strip marked as an ad (no ad network is rebuilt).
 */
@Composable
fun AdHeaderBannerView(modifier: Modifier, ad: AdsHeaderBannerModel) {
    Box(modifier.height(48.dp).background(Color(0xFFE0E0E0)), contentAlignment = Alignment.Center) {
        Text("Ad", color = Color(0xFF424242))
    }
}
