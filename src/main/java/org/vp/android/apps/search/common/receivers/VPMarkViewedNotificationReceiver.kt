/*
 * When the incoming notification data has a markViewed text that reads as true (Kotlin's
 * toBoolean, so "true" in any letter case), hands the data to
 * VPNotificationHelper.handleMarkViewedAction and removes the posted notification; any other value
 * or missing data does nothing.
 */
package org.vp.android.apps.search.common.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.services.UIPushNotificationData

class VPMarkViewedNotificationReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		val data = intent?.getParcelableExtra<UIPushNotificationData>(VPNotificationReceiver.EXTRA_NOTIFICATION_DATA)
		val markViewedStr = data?.markViewed
		if(data != null && markViewedStr != null && markViewedStr.toBoolean()) {
			data.let { VPNotificationHelper.handleMarkViewedAction(context, it) }
			val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			// The id arrives as text and is turned into the int that NotificationManager.cancel
			// matches against.
			notificationManager.cancel(StringHelper.intValue(data.notificationId))
		}
	}
}
