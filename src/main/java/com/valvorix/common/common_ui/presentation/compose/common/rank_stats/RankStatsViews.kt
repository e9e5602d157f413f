/*
 * Compose views for per-attribute player rankings. TopPlayersRankStats draws one attribute: a
 * title that reports the attribute when tapped, and, when enabled, name and value rows that report
 * the player's id. RankStatsView stacks one such block per entry of topPlayers and ends with a
 * best-players button. RankStatsModalBottomSheet shows a single block over a dimmed full-screen
 * backdrop whenever its model is not null. Dismissal only calls onDismiss; the sheet goes away
 * once the caller passes null.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * One attribute's players, best first; a tap on the title asks for the full ranking.
 */
@Composable
fun TopPlayersRankStats(
    modifier: Modifier,
    item: TopPlayersRankStatsUIModel,
    onPersonClick: (String) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
) {
    // The title text is item.key, and a tap on it reports item.attribute, not the key.
    Column(modifier.fillMaxWidth()) {
        Text(
            item.key,
            Modifier.clickable { onShowFullStatsClicked(item.attribute) }.padding(vertical = 4.dp),
            color = themeColor(AppTheme.textPrimary),
            style = AppTypography.title,
        )
        // When showStats is false, only the title is drawn.
        if (item.showStats) {
            // Rows follow the order of item.stats. SpaceBetween puts the name at the left and the
            // preformatted value at the right, and a tap reports playerId.
            item.stats.forEach { stat ->
                Row(Modifier.fillMaxWidth().clickable { onPersonClick(stat.playerId) }.padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stat.playerName, color = themeColor(AppTheme.textPrimary), style = AppTypography.body)
                    Text(stat.stat, color = themeColor(AppTheme.textSecondary), style = AppTypography.body)
                }
            }
        }
    }
}

/**
 * Blocks follow the order of model.topPlayers, each with a plain Modifier; the closing button's
 * tap carries no data.
 */
@Composable
fun RankStatsView(
    modifier: Modifier,
    model: RankStatsUIModel,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onPersonClick: (String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        model.topPlayers.forEach { TopPlayersRankStats(Modifier, it, onPersonClick, onShowFullStatsClicked) }
        TextButton(onClick = onShowBestPlayersClick) { Text(stringResource(R.string.squad_tab_best)) }
    }
}

/**
 * The full ranking of one attribute over the screen while a model is set; closing dismisses it.
 */
@Composable
fun RankStatsModalBottomSheet(
    rankStatsModel: TopPlayersRankStatsUIModel?,
    onPersonClick: (String) -> Unit,
    onStatSelectorClick: (PlayerStatAttribute) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no model nothing is drawn, so passing null is what closes the sheet.
    val model = rankStatsModel ?: return
    // 0x66000000 is ARGB black at alpha 0x66 = 102/255 ≈ 40 %. The clickable backdrop calls
    // onDismiss when tapped.
    Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = onDismiss), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(themeColor(AppTheme.background)).padding(16.dp)) {
            // Inside the sheet, a tap on the title goes to onStatSelectorClick.
            TopPlayersRankStats(Modifier, model, onPersonClick, onStatSelectorClick)
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.rank_stats_close)) }
        }
    }
}
