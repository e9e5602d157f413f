/*
 * Resolves colour resources and converts dp to pixels by display density; for example, 8 dp at
 * density 2.0 is 16.0 px.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
