/*
 * Short-lived activity started from a push notification. It reads UIPushNotificationData from
 * EXTRA_DATA; when markViewed reads "true" it cancels that notification by id, otherwise it opens
 * RSearchActivity, and in both cases it finishes at once.
 */
package org.vp.android.apps.search.common.activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.services.UIPushNotificationData
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.main_search.RSearchActivity

class VPNotificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VPLog.d(_TAG, "--- Start onCreate ---")

        // Get notification data from intent
        val pushNotificationData = intent.getParcelableExtra<UIPushNotificationData?>(EXTRA_DATA)

        // If we can mark it as viewed then do that and do not redirect
        if (pushNotificationData?.markViewed?.toBoolean() == true) {
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // notificationId is converted to the int that NotificationManager.cancel expects.
            manager?.cancel(StringHelper.intValue(pushNotificationData?.notificationId))
        } else {
            // redirect to main
            startActivity(Intent(this, RSearchActivity::class.java))
        }

        // finish this activity
        finish()
    }

    /**
     * Left empty; this screen has nothing to refresh.
     */
    override fun invalidate() {}

    companion object {

        /**
         * Key under which senders must put the UIPushNotificationData parcelable.
         */
        val EXTRA_DATA: String = "extra_data"

        private val _TAG = VPNotificationActivity::class.java.name
    }
}
