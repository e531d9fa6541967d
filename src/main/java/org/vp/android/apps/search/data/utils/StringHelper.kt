package org.vp.android.apps.search.data.utils

/**
 * Null-safe checks and number parsing for the loosely typed values (strings, numbers, map entries)
 * that the server and the legacy helpers pass around. Called statically from Java.
 */
object StringHelper {

    /**
     * True when the value is present and its text is not blank.
     */
    @JvmStatic
    fun isStringValid(value: Any?): Boolean = value != null && value.toString().isNotBlank()

    /**
     * The same check as an extension on a nullable String.
     */
    @JvmStatic
    fun String?.isStringValid(): Boolean = isStringValid(this as Any?)

    /**
     * Never null: a missing value becomes the empty string.
     */
    @JvmStatic
    fun strSafe(value: Any?): String = value?.toString() ?: ""

    /**
     * Parses the value's text; a decimal text ("512.0") is truncated, and anything unreadable is 0.
     */
    @JvmStatic
    fun intValue(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        else -> strSafe(value).trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: 0 }
    }

    /**
     * Text is trimmed first. "12.9" gives 12, "1e3" gives 1000, and unreadable text gives 0.
     */
    @JvmStatic
    fun longValue(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        else -> strSafe(value).trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }
    }

    /**
     * Blank or unreadable text gives 0.0, the same as a missing value.
     */
    @JvmStatic
    fun doubleValue(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        else -> strSafe(value).trim().toDoubleOrNull() ?: 0.0
    }

    /**
     * Parsed as a double and then narrowed, so digits beyond float precision are lost.
     */
    @JvmStatic
    fun floatValue(value: Any?): Float = doubleValue(value).toFloat()
}
