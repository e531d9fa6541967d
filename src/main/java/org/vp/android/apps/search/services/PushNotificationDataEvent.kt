package org.vp.android.apps.search.services

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The push payload that a notification tap hands to RSearchActivity; only the payload is
 * parcelled, and consumed starts false again after unparcelling.
 */
@Parcelize
class PushNotificationDataEvent(private val content: UIPushNotificationData) : Parcelable {

    @IgnoredOnParcel
    var consumed: Boolean = false
        private set

    /**
     * Returns the payload on the first call only, so the same tap is handled once.
     */
    fun consume(): UIPushNotificationData? {
        // A null result means the tap was already handled, not that the payload was empty.
        if (consumed) return null
        consumed = true
        return content
    }
}
