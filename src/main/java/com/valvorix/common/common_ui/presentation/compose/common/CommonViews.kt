/*
 * Shared Compose building blocks for screens. A chat bottom message lives in a caller-owned
 * MutableState, and this view clears that state itself after SHOWN_MILLIS. Two error views offer a
 * retry, and one view shows an empty-list message. A toggle-button row hands back an untyped
 * payload, and a drop-down keeps its open flag locally and reports the chosen item as text. The
 * search field is controlled: it shows only the query it is given and sends every edit, including
 * clearing, through one callback. Colours come either from AppColors resources via toColor or from
 * AppTheme pairs via themeColor.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.ToggleButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import compose.AppColors
import compose.AppTheme
import compose.AppTypography
import kotlinx.coroutines.delay

/**
 * A short message shown at the bottom of a chat until it times out.
 */
class ChatBottomNotificationState(val text: String)

/**
 * Shows the current notification and removes it again after SHOWN_MILLIS; the timer belongs to the
 * message instance. For example, if message A is set at 0 s and B replaces it at 2 s, the key
 * change cancels A's wait, and B stays until 5 s.
 */
@Composable
fun ChatBottomTemporalMessageView(
    modifier: Modifier,
    bottomNotificationState: MutableState<ChatBottomNotificationState?>,
) {
    /**
     * With no message nothing is composed, so no timer runs either.
     */
    val notification = bottomNotificationState.value ?: return
    /**
     * Keyed on the instance, and ChatBottomNotificationState has no equals, so a new instance with
     * the same text still restarts the 3 s wait.
     */
    LaunchedEffect(notification) {
        delay(SHOWN_MILLIS)
        // The identity check ensures the wait only clears the message it started for; any newer
        // message the state holds by then stays.
        if (bottomNotificationState.value === notification) bottomNotificationState.value = null
    }
    Box(modifier = modifier.padding(8.dp)) {
        // The colours are inverted: a textPrimary bubble with text in the background colour, so it
        // stands out over the chat.
        Text(
            text = notification.text,
            modifier = Modifier
                .background(AppColors.textPrimary.toColor(), RoundedCornerShape(8.dp))
                .padding(12.dp),
            color = AppColors.background.toColor(),
            style = AppTypography.body,
        )
    }
}

/**
 * A screen-wide load error with a retry.
 */
@Composable
fun CommonError(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.load_error), color = AppColors.textPrimary.toColor(), style = AppTypography.body)
        // The clickable comes before the padding, so the 8 dp padding is part of the tap area and
        // enlarges the retry target.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier.clickableWithoutRipple(onRetryClick).padding(8.dp),
            color = AppColors.accent.toColor(),
            style = AppTypography.title,
        )
    }
}

/**
 * The time each bottom message stays visible: 3000 ms, counted from when that message instance is
 * first composed.
 */
private const val SHOWN_MILLIS = 3000L

/**
 * image and text are resource ids, a drawable and a string; the image is decorative and has no
 * content description.
 */
@Composable
fun EmptyMessage(image: Int, text: Int) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(image), contentDescription = null, modifier = Modifier.size(64.dp))
        Text(stringResource(text), color = themeColor(AppTheme.textSecondary), style = AppTypography.body)
    }
}

/**
 * Unlike CommonError, this sizes itself by the caller's modifier and uses a Material button with
 * theme colours.
 */
@Composable
fun Error(modifier: Modifier, onRetryClick: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.load_error), color = themeColor(AppTheme.textPrimary), style = AppTypography.body)
        Button(onClick = onRetryClick) { Text(stringResource(R.string.retry)) }
    }
}

/**
 * A row of toggle buttons; the selected one is filled, and a tap hands on the button's payload.
 */
@Composable
fun CommonViews(model: List<ToggleButtonsUIModel>, modifier: Modifier, onClick: (Any) -> Unit) {
    // One button per model entry, in list order; an empty list gives an empty row.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The payload is handed on as Any, so the receiver has to know which type it put into the
        // model.
        model.forEach { button ->
            val colors = if (button.isSelected) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
            Button(onClick = { onClick(button.payload) }, colors = colors) { Text(button.title) }
        }
    }
}

/**
 * A drop-down: the selected value, and the values to pick from while open.
 */
@Composable
fun SelectorViews(model: SelectorUIModel, modifier: Modifier, onSelected: (String) -> Unit) {
    // The open flag lives only in this composition, not in the model, and starts closed again
    // whenever the view re-enters composition.
    var open by remember { mutableStateOf(false) }
    Column(modifier) {
        // The title with a down arrow; each tap flips between open and closed.
        TextButton(onClick = { open = !open }) { Text(model.title + " ▾") }
        if (open) {
            // Each item closes the list and then reports item.toString(), so the caller gets the
            // text shown, not the item object.
            model.items.forEach { item ->
                TextButton(onClick = { open = false; onSelected(item.toString()) }) { Text(item.toString()) }
            }
        }
    }
}

/**
 * Controlled field: BasicTextField shows only query, so typing has no visible effect until the
 * caller feeds the value from onSearch back in. The hint is drawn under the field only while query
 * is empty.
 */
@Composable
fun SearchField(modifier: Modifier, query: String, hint: String, showClear: Boolean, onSearch: (String) -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        BasicTextField(value = query, onValueChange = onSearch, modifier = Modifier.weight(1f), decorationBox = { field ->
            if (query.isEmpty()) Text(hint, color = Color.Gray)
            field()
        })
        // The clear button depends only on showClear, not on the text; it sends an empty string
        // through the same onSearch.
        if (showClear) TextButton(onClick = { onSearch("") }) { Text("×") }
    }
}
