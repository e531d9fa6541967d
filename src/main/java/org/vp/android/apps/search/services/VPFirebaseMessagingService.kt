package org.vp.android.apps.search.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Parcelable
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.TokenHelper
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.common.receivers.VPMarkViewedNotificationReceiver
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.ui.main_search.RSearchActivity

/**
 * Service for receiving Push Notifications sent to the App via Firebase
 */
@AndroidEntryPoint
class VPFirebaseMessagingService : Hilt_VPFirebaseMessagingService() {

    @Inject lateinit var prefs: BasePrefs

    companion object {
        private val TAG = VPFirebaseMessagingService::class.java.name
    }

    /**
     * Method is called when the Firebase token changes
     */
    override fun onNewToken(token: String) {
        VPLog.d(TAG, "--- Start onNewToken ---")
        super.onNewToken(token)

        // Save push token to Prefs
        prefs.firebaseToken = token

        // Save push token to shared Prefs
        val pushHashMap: HashMap<String, String> = TokenHelper.load(applicationContext, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS") as HashMap<String, String>? ?: HashMap()
        // Other keys in the stored credentials map are kept; only the token entry is replaced.
        pushHashMap.put("NOTIFICATIONTOKEN", token)
        TokenHelper.save(applicationContext, pushHashMap, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS")

        //Upload new push token to server.
        val data = Intent()
        data.putExtra("EXTRA_TOKEN", token)
        // The upload runs as queued work, so the token reaches the server even if this service
        // stops first.
        FirebaseRegistrationJobIntentService.enqueueWork(this, data)
    }

    /**
     * Receives messages sent to the App's Firebase Messaging
     */
    override fun onMessageReceived(message: RemoteMessage) {
        VPLog.d(TAG, "--- Start onMessageReceived ---")
        super.onMessageReceived(message)

        // The raw payload is stored before parsing, so it is kept even when building the
        // notification fails.
        prefs.pushNotification = message.data.toString()

        // The payload is copied when it is not already a HashMap so that later writes never touch
        // the RemoteMessage's own map.
        val data = if(message.data is HashMap<*, *>) {
            message.data as HashMap<String, String>
        } else {
            HashMap<String, String>(message.data)
        }
        //Build the notification data from the message payload
        val notificationData = UIPushNotificationData(data["message"], data["title"], data["t"], data["i"], data["category"], data["mediaUrl"], data["mediaType"], data["fid"])

        //Add additional properties
        data["notificationShadeTap"] = "false"
        sendNotification(notificationData)
    }

    /**
     * Send notification to Notification Tray.  Content supports a pic, title, and message
     */
    private fun sendNotification(data: UIPushNotificationData) {
        VPLog.d(TAG, "--- Start sendNotification ---")
        VPLog.d(TAG, "data: " + data)

        //Default notification id; replaced by the lookup key plus the push type's char codes when both are present
        var notificationId = System.nanoTime().toInt()
        if(data.t != null && data.i != null) {
            // Create a lookup key
            VPLog.d(TAG, "lookup key: " + data.i)
            // The i field must parse as an integer here; a non-numeric value throws
            // NumberFormatException and no notification is posted.
            notificationId = if (data.i != null) data.i!!.toInt() else 0
            // Each character code of the push type is added to the lookup key, e.g. key "100" with
            // type "ab" gives 100 + 97 + 98 = 295.
            notificationId += data.t?.toCharArray()!!.indices.sumBy { data.t?.toCharArray()?.get(it)?.toInt()  ?: 0 }
        }

        // An absent type becomes an empty channel id; on API 26+ a notification on a channel that
        // was never created is not shown.
        val pushType = data.t ?: ""
        //Log info
        VPLog.d(TAG, "pushType: " + pushType)
        VPLog.d(TAG, "notificationId: " + notificationId)
        data.notificationId = notificationId.toString()  //Add to data

        val contentIntent: PendingIntent = this.buildVPNotificationBroadcastPendingIntent(data, notificationId)

        // This separate payload holds the mark-viewed flag, the notification id and the push type
        // with its ids (what the receiver reports as viewed), but no message content.
        val dataMarkViewed = UIPushNotificationData(t = data.t, i = data.i, fid = data.fid, markViewed = "true", notificationId = data.notificationId)
        data.markViewed = "false"
        val markViewedBundleIntent: Intent = buildMarkViewedNotificationBundleIntent(dataMarkViewed)

        //Configure Mark Viewed action
        if (markViewedBundleIntent != null) {
            // Using notificationId as the request code keeps each Mark Viewed broadcast distinct,
            // so one notification's action never carries another's extras.
            val markViewedPendingIntent = PendingIntent.getBroadcast(applicationContext, notificationId, markViewedBundleIntent, PendingIntent.FLAG_IMMUTABLE)
            val markViewedAction = NotificationCompat.Action.Builder(R.drawable.logo_transparent, "Mark Viewed", markViewedPendingIntent).build()

            //Default Sound
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            //Build notification
            val mNotificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, pushType!!)
                .setSmallIcon(R.drawable.logo_transparent)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setChannelId(pushType!!)
                .setContentTitle(data.title)
                .setContentText(data.message)
                .addAction(markViewedAction)
                .setContentIntent(contentIntent!!)

            //Add notification image, if present
            if (data.mediaUrl != null && data.mediaUrl!!.isNotEmpty()) {
                try {
                    // Picasso's get() loads synchronously; this relies on onMessageReceived
                    // running off the main thread, and a slow download delays the post.
                    val largeBitmapIcon = Picasso.get().load(data.mediaUrl).get()
                    mNotificationBuilder
                        .setLargeIcon(largeBitmapIcon)
                        .setStyle(NotificationCompat.BigPictureStyle()
                            .bigPicture(largeBitmapIcon))
                } catch(ioException: IOException) {
                    VPLog.e(TAG, ioException.toString())
                }
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification: Notification = mNotificationBuilder.build()
            // FLAG_AUTO_CANCEL is set again on the built notification, so a tap dismisses it even
            // if the builder's setting is dropped.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // Posted under notificationId, the id that Mark Viewed and VPNotificationActivity
            // cancel; a push with the same key and type replaces the earlier one.
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Creates a PendingIntent that opens RSearchActivity with the notification data
     */
    private fun buildVPNotificationBroadcastPendingIntent(data: UIPushNotificationData, requestCode: Int): PendingIntent {
        VPLog.d(TAG, "--- Start buildVPNotificationBroadcastPendingIntent ---")

        VPLog.d(TAG, "Setting PendingIntent to VPNotificatinoReceiver")
        // This flag is set on the shared data object, so the notification and the tap intent both
        // carry it.
        data.notificationShadeTop = "true"
        val intentBroadcastToRSearchActivity = Intent(applicationContext, RSearchActivity::class.java)
        intentBroadcastToRSearchActivity.putExtra(RSearchActivity.EXTRA_NOTIFICATION_DATA, PushNotificationDataEvent(data) as Parcelable)
        intentBroadcastToRSearchActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The request code is the notification id, so each notification keeps its own
        // PendingIntent and extras.
        return PendingIntent.getActivity(this, requestCode, intentBroadcastToRSearchActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Creates an intent to broadcast to the notification receiver to mark notifications as viewed in the db.
     */
    private fun buildMarkViewedNotificationBundleIntent(data: UIPushNotificationData): Intent {
        val intent = Intent(this@VPFirebaseMessagingService, VPMarkViewedNotificationReceiver::class.java)
        intent.putExtra("extra_notification_data", data as Parcelable) //Cast selects the Parcelable overload of putExtra
        return intent
    }

    /**
     * Creates a view for a complex notification
     */
    private fun getComplexNotificationView(intentTitle: String?, intentMessage: String?): RemoteViews {
        VPLog.d(TAG, "--- Start getComplexNotificationView ---")
        VPLog.d(TAG, "title: $intentTitle  message: $intentMessage")
        // Using RemoteViews to bind custom layouts into Notification
        val contentView = RemoteViews(packageName!!, R.layout.vp_notification)
        // Set custom text on the TextViews in the layout
        contentView.setTextViewText(R.id.title, intentTitle)
        contentView.setTextViewText(R.id.text, intentMessage)
        return contentView
    }
}
