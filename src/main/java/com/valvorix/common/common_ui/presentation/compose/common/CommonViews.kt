package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithoutRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.delay

/**
 * A short message shown at the bottom of a chat until it times out.
 */
class ChatBottomNotificationState(val text: String)

@Composable
fun ChatBottomTemporalMessageView(
    modifier: Modifier,
    bottomNotificationState: MutableState<ChatBottomNotificationState?>,
) {
    val notification = bottomNotificationState.value ?: return
    LaunchedEffect(notification) {
        delay(SHOWN_MILLIS)
        if (bottomNotificationState.value === notification) bottomNotificationState.value = null
    }
    Box(modifier = modifier.padding(8.dp)) {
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
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier.clickableWithoutRipple(onRetryClick).padding(8.dp),
            color = AppColors.accent.toColor(),
            style = AppTypography.title,
        )
    }
}

private const val SHOWN_MILLIS = 3000L
