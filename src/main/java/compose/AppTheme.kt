package compose

/**
 * The app's colours for compose screens, each as a light and a dark variant.
 */
class ThemeColor(val light: Long, val dark: Long)

object AppTheme {
    val background = ThemeColor(0xFFF5F5F5, 0xFF121212)
    val indicatorColor = ThemeColor(0xFF1E88E5, 0xFF90CAF9)
    val outline = ThemeColor(0xFFBDBDBD, 0xFF424242)
    val textPrimary = ThemeColor(0xFF212121, 0xFFFFFFFF)
    val textSecondary = ThemeColor(0xFF616161, 0xFFBDBDBD)
}
