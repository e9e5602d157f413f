/*
 * Gathers the colour resource ids of the Compose screens in one place. Each field is an int id, so
 * it must be resolved against a context before it can be drawn.
 */
package compose

import com.valvorix.common.common_resources.R

/**
 * The colours of the Compose screens, as colour resources; `toColor()` reads them.
 */
object AppColors {
    val background = R.color.compose_background
    val textPrimary = R.color.compose_text_primary
    val textSecondary = R.color.compose_text_secondary
    val textPlaceholder = R.color.compose_text_placeholder
    val error = R.color.compose_error
    val icon = R.color.compose_icon
    val border = R.color.compose_border
    val borderFocused = R.color.compose_border_focused
    val separator = R.color.compose_separator
    val quoteLine = R.color.compose_quote_line
    val skeleton = R.color.compose_skeleton
    val accent = R.color.accent
}
