package org.vp.android.apps.search.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push payload as the app passes it on in intents. The first seven fields come from the message
 * data (t is the push type, i the lookup id, fid the favorite id); notificationId, markViewed and
 * notificationShadeTop are set by the app while it posts the notification.
 */
@Parcelize
data class UIPushNotificationData(
    val message: String? = null,
    val title: String? = null,
    val t: String? = null,
    val i: String? = null,
    val category: String? = null,
    val mediaUrl: String? = null,
    val mediaType: String? = null,
    val fid: String? = null,
    var notificationId: String? = null,
    var markViewed: String? = null,
    var notificationShadeTop: String? = null
) : Parcelable
