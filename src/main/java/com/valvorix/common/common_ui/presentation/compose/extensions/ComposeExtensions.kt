package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/**
 * A click that shows no ripple.
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/**
 * The padding around a screen's content below its top bar.
 */
fun Modifier.dataFlowPadding(): Modifier = padding(vertical = 8.dp)

/**
 * The platform's fling of scrolling lists.
 */
@Composable
fun rememberFlingBehavior(): FlingBehavior = ScrollableDefaults.flingBehavior()
