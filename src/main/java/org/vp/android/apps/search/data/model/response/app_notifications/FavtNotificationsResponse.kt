/*
 * Holds the notification badge count and favorite-notification list, which default to 0 and an
 * empty list.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavtNotificationsResponse(
    val badgeCount: Int? = 0,
    val favoriteNotifications: List<FavtNotificationModel>? = arrayListOf()
)
