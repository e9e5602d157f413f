/*
 * Compose views for a squad table: a fixed-width name column and stat cells that scroll sideways.
 * Header and player rows draw their cells through StatCells with a ScrollState the caller passes
 * in. The caller must pass the same instance to every header and row of one table, or the columns
 * drift apart. Header cells report their type when tapped; a player row reports its itemId from
 * anywhere in the row. A footer lists legend entries, and the person badge and flag are drawn
 * locally, without loading images.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Width of the name column; keeping it fixed is what lines up the stat cells of headers and rows.
 */
private val nameColumn = 160.dp
/**
 * Width of each stat cell; for example, 5 stats make 5 × 72 = 360 dp of content that scrolls.
 */
private val statColumn = 72.dp

/**
 * The stat cells of a row; header and rows share scrollState, so their columns move together.
 */
@Composable
private fun StatCells(items: List<StatItemUIModel>, scrollState: ScrollState, onClick: ((Any) -> Unit)?) {
    // Every row binds its own horizontalScroll to the shared state, so scrolling any row moves
    // them all.
    Row(Modifier.horizontalScroll(scrollState)) {
        items.forEach { item ->
            val cell = Modifier.width(statColumn).padding(4.dp)
            // The cell text colour comes from the colour resource id in item.color.
            Text(
                item.value,
                modifier = if (onClick != null) cell.clickable { onClick(item.type) } else cell,
                color = colorResource(item.color),
                style = AppTypography.caption,
            )
        }
    }
}

/**
 * A position's header: its name, then each column's title; a tap on a title hands on its type.
 */
@Composable
fun SquadTableHeader(model: SquadTableHeaderUIModel, onClick: (Any) -> Unit, scrollState: ScrollState) {
    // The position name fills the name column; the column titles follow as stat cells.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(model.positionName, Modifier.width(nameColumn), color = themeColor(AppTheme.textPrimary), style = AppTypography.title)
        StatCells(model.items, scrollState, onClick)
    }
}

/**
 * The whole row is clickable and reports itemId; the stat cells have no handlers of their own.
 */
@Composable
fun SquadTableItem(model: SquadTableItemUIModel, onClick: (String) -> Unit, scrollState: ScrollState, modifier: Modifier) {
    Row(modifier.fillMaxWidth().clickable { onClick(model.itemId) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.width(nameColumn), verticalAlignment = Alignment.CenterVertically) {
            // The badge shows the jersey number only.
            SquadPersonImage(model.image, model.jerseyNumber)
            Column(Modifier.padding(horizontal = 4.dp)) {
                Text(model.firstName, color = themeColor(AppTheme.textPrimary), style = AppTypography.body)
                // Optional lines: the second name and the club name each appear only when their
                // flag is set.
                if (model.showSecondName) Text(model.secondName, color = themeColor(AppTheme.textSecondary), style = AppTypography.caption)
                if (model.showClubName) Text(model.clubName, color = themeColor(AppTheme.textSecondary), style = AppTypography.caption)
            }
            // All flags sit inside the fixed 160 dp name column, so they share its width with the
            // badge and the names.
            if (model.showNationality) model.nationalities.forEach { SquadNationalityFlag(it.flag) }
        }
        StatCells(model.items, scrollState, null)
    }
}

/**
 * For each entry: an optional icon, an optional title, then the text with a leading space that
 * separates it from them.
 */
@Composable
fun SquadTableFooter(model: SquadTableFooterUIModel) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        model.items.forEach { info ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                info.iconRes?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(12.dp)) }
                info.title?.let { Text(it, color = themeColor(AppTheme.textPrimary), style = AppTypography.caption) }
                Text(" " + info.text, color = themeColor(AppTheme.textSecondary), style = AppTypography.caption)
            }
        }
    }
}

/**
 * A person's round badge with the jersey number; no photo is fetched.
 */
@Composable
fun SquadPersonImage(image: String, jerseyNumber: String) {
    // A 32 dp grey circle with the jersey number in white.
    Box(Modifier.size(32.dp).clip(CircleShape).background(Color(0xFF90A4AE)), contentAlignment = Alignment.Center) {
        Text(jerseyNumber, color = Color.White, style = AppTypography.caption)
    }
}

/**
 * A nationality's mark: a small plain flag placeholder.
 */
@Composable
fun SquadNationalityFlag(flag: String) {
    // A plain blue 16 × 12 dp box with a 2 dp gap before it.
    Box(Modifier.padding(start = 2.dp).size(width = 16.dp, height = 12.dp).background(Color(0xFF1E88E5)))
}
