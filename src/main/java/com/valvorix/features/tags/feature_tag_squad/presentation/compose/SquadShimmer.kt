/*
 * Draws a fixed loading placeholder of grey rounded bars stacked in a column, with no state or
 * animation.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The squad's loading placeholder: grey rows where the table will be.
 */
@Composable
fun SquadShimmer() {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Always draws six rows, whatever the size of the squad.
        repeat(6) {
            // Each bar is 40 dp tall with 4 dp above and below it, so the six bars take 288 dp, or
            // 304 dp with the column's padding.
            Spacer(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(40.dp).background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp)))
        }
    }
}
