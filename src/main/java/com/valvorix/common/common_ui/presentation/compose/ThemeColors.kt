package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ThemeColor

/**
 * The colour's variant for the system's light or dark theme.
 */
@Composable
fun themeColor(color: ThemeColor): Color = Color(if (isSystemInDarkTheme()) color.dark else color.light)
