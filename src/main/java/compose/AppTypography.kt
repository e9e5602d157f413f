package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the Compose screens.
 */
object AppTypography {
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
    val body = TextStyle(fontSize = 15.sp)
    val caption = TextStyle(fontSize = 12.sp)
}
