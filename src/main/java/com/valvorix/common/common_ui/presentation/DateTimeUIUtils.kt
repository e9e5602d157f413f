package com.valvorix.common.common_ui.presentation

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates as links write them (yyyy-MM-dd), and dates as the screens show them.
 */
object DateTimeUIUtils {
    private const val LINK_DATE_PATTERN = "yyyy-MM-dd"

    fun isValidDate(text: String): Boolean = parseDate(text) != null

    /**
     * The date's start in the device's time zone, in milliseconds, or null when text is no date.
     */
    fun parseDate(text: String): Long? = try {
        SimpleDateFormat(LINK_DATE_PATTERN, Locale.US).apply { isLenient = false }.parse(text)?.time
    } catch (e: ParseException) {
        null
    }

    /**
     * Day, month and time of day (with the year when withYear), the time in the device's 12 or 24
     * hour format.
     */
    fun formatDate(context: Context, timeMillis: Long, withYear: Boolean): String {
        val time = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        val pattern = if (withYear) "d MMM yyyy, $time" else "d MMM, $time"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timeMillis)
    }
}
