package com.valvorix.common.common_ui.presentation

import android.content.Context
import android.text.format.DateUtils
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
}
