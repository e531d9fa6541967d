/*
 * Opens RSearchActivity in a new task for a tapped notification and passes on its
 * UIPushNotificationData, unless the data's markViewed text reads as true, in which case nothing
 * is started here.
 */
package org.vp.android.apps.search.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.preference.PreferenceManager
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.services.UIPushNotificationData
import org.vp.android.apps.search.ui.main_search.RSearchActivity

class VPNotificationReceiver : BroadcastReceiver() {
	companion object {
		private val _TAG = VPNotificationReceiver::class.java.name
		/**
		 * Key under which both receivers read the notification data from their broadcast intent.
		 */
		const val EXTRA_NOTIFICATION_DATA : String = "extra_notification_data"
	}

	override fun onReceive(context: Context, intent: Intent) {
		VPLog.d(_TAG, "--- Start onReceive")
		val data = intent.getParcelableExtra<UIPushNotificationData>(EXTRA_NOTIFICATION_DATA)
		// if the notification's "markViewed" was set to "true", than we know we don't have to send it to the Activity.
		val markViewedStr = data?.markViewed
		// Null data or a missing markViewed counts as not viewed, so the activity still starts,
		// carrying a null extra.
		val isMarkedViewed = data != null && markViewedStr != null && markViewedStr.toBoolean()
		if(!isMarkedViewed) {
			val notificationShadeTop = data?.notificationShadeTop
			// The parsed value is not used any further.
			if(notificationShadeTop != null && !notificationShadeTop.isEmpty())
				notificationShadeTop.toBoolean()

			// Only logs the isApplicationActive flag from the default preferences, false when
			// absent; it is not put on the intent.
			VPLog.d(_TAG, "adding IS_APPLICATION_ACTIVE to intent: ${PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isApplicationActive", false)}")

			val activityIntent = Intent(context, RSearchActivity::class.java)
			// The cast selects the Parcelable overload of putExtra, which accepts null.
			activityIntent.putExtra(RSearchActivity.EXTRA_NOTIFICATION_DATA, data as Parcelable?)
			// A receiver's context is not an Activity, so startActivity from it needs a new task.
			activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			VPLog.d(_TAG, "Starting VPNotificationActivity")
			context.startActivity(activityIntent)
		}
	}
}
