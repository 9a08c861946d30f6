package com.caltania.library.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式处理
 */
object TimeUtils {

    /**
     * Parses date with pattern; a null date gives the current time.
     */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): Date {
        return date?.let { SimpleDateFormat(pattern, Locale.getDefault()).parse(it) } ?: Date()
    }

    /**
     * Rewrites date from fromPattern to toPattern, e.g. "2020-01-02 10:20:30" to "10:20:30". A
     * null date gives null.
     */
    @JvmStatic
    fun formatDate(date: String?, fromPattern: String, toPattern: String): String? {
        return date?.let { SimpleDateFormat(toPattern, Locale.getDefault()).format(formatDate(it, fromPattern)) }
    }
}
