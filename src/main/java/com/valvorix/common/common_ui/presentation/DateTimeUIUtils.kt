package com.valvorix.common.common_ui.presentation

import android.content.Context
import android.text.format.DateUtils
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
     * A moment in milliseconds as the device's locale writes its date and time.
     */
    fun formatDate(context: Context, date: Long): String =
        DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    /**
     * A yyyy-MM-dd date as dd.MM.yyyy; empty when text is no date.
     */
    fun formatDate(text: String): String =
        parseDate(text)?.let { SimpleDateFormat(DISPLAY_DATE_PATTERN, Locale.US).format(it) }.orEmpty()

    fun formatDateOr(text: String, fallback: String): String = formatDate(text).ifEmpty { fallback }

    private const val DISPLAY_DATE_PATTERN = "dd.MM.yyyy"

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
