package com.valvorix.common.common_ui.presentation.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The colour of a colour resource such as those of `compose.AppColors`.
 */
@Composable
fun @receiver:ColorRes Int.toColor(): Color = colorResource(this)
