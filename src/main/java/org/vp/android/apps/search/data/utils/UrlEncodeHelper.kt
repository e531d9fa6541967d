/*
 * URL-encodes and decodes strings as UTF-8 form data. If the charset is unsupported, it logs a
 * warning and returns the input unchanged.
 */
package org.vp.android.apps.search.data.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import timber.log.Timber

object UrlEncodeHelper {
    private val _TAG: String = UrlEncodeHelper::class.java.simpleName

    /**
     * Form encoding: "a b&c" becomes "a+b%26c".
     */
    fun encode(s: String?): String? {
        var ret = s
        try {
            ret = URLEncoder.encode(StringHelper.strSafe(s), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.tag(_TAG)
                .w("Warn: Unable to URL encode string: " + StringHelper.strSafe(s) + " - " + e)
        }

        return ret
    }

    /**
     * Reverses encode, so "+" turns back into a space.
     */
    fun decode(s: String?): String? {
        var ret = s
        try {
            ret = URLDecoder.decode(StringHelper.strSafe(s), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.tag(_TAG)
                .w("Warn: Unable to URL decode string: " + StringHelper.strSafe(s) + " - " + e)
        }

        return ret
    }
}
