/*
 * An error with a code, title and message; the message also becomes the Throwable message.
 */
package org.vp.android.apps.search.data.utils

class VPThrowable(
    val errorCode: Int? = 0,
    val errorMessage: String? = null,
    val errorTitle: String? = null
) : Throwable(message = errorMessage)
