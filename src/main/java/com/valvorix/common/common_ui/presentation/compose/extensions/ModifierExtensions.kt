package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * A list item's spacing: the last one keeps a gap below it.
 */
fun Modifier.itemModifier(index: Int, lastIndex: Int): Modifier = if (index == lastIndex) padding(bottom = 16.dp) else this

/**
 * A horizontal row inside a vertical list: compose hands the row its own horizontal drags, so the
 * row keeps scrolling while enabled stays as its owner set it.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.nestedHorizontalScroll(listState: LazyListState, enabled: MutableState<Boolean>): Modifier = this
