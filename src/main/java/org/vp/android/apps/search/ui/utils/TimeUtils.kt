/*
 * Formats epoch milliseconds with fixed US-locale patterns and parses strings back into dates. It
 * uses shared SimpleDateFormat instances, which work in the device's default time zone.
 */
package org.vp.android.apps.search.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    // eg. 03:41:AM 31/07/2018
    private val dateFormatFullDateAndTime = SimpleDateFormat("hh:mm:a dd/MM/yyyy", Locale.US)

    // eg. 07/31/2018 03:41 PM
    val dateFormatFullDateChat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)

    // eg. Jul 31, 2018 03:41 PM
    val dateFormatFullChatDisplay = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US)

    // eg. Jul 31, 2018
    val dateFormatDisplayDateOnly = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    // eg. 03:41 PM
    val dateFormatDisplayTimeOnly = SimpleDateFormat("hh:mm a", Locale.US)

    fun getFullDateAndTime(milliseconds: Long): String {
        return dateFormatFullDateAndTime.format(Date(milliseconds))
    }

    /**
     * Returns null instead of throwing when the string does not match the given pattern.
     */
    fun parseDate(dateString: String, dateFormat: SimpleDateFormat): Date? {
        return runCatching { dateFormat.parse(dateString) }.getOrNull()
    }

    fun formatDate(milliseconds: Long, dateFormat: SimpleDateFormat): String {
        return dateFormat.format(Date(milliseconds))
    }
}
