package org.vp.android.apps.search.services

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.JobIntentService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.StringHelper

/**
 * Registers the Firebase push token with the server as queued work: the token is stored in prefs
 * and with the account helper (which sends it in the request headers), and a logged-in contact is
 * then added to it through account/addNotificationToken.
 */
@AndroidEntryPoint
class FirebaseRegistrationJobIntentService : Hilt_FirebaseRegistrationJobIntentService() {

    /**
     * Both fields are set in onCreate by the Hilt base, before any onHandleWork call.
     */
    @Inject lateinit var prefs: BasePrefs
    @Inject lateinit var dataManager: BaseDataManager

    override fun onHandleWork(intent: Intent) {
        VPLog.d(TAG, "--- Start onHandleWork ---")

        // An empty token (callers pass "" when Firebase had none) falls back to the one in prefs.
        var token = intent.getStringExtra(EXTRA_TOKEN)
        if (!StringHelper.isStringValid(token)) {
            token = prefs.firebaseToken
        }
        if (!StringHelper.isStringValid(token)) {
            VPLog.w(TAG, "no notification token to register")
            return
        }

        // Writes back the token actually used, so prefs holds the latest one even when it came
        // from the intent.
        prefs.firebaseToken = token
        val accountHelper = (applicationContext as VPBaseApplication).getAccountHelperInstance()
        accountHelper.updateNotificationToken(applicationContext, token)

        // Without a logged-in contact the token only travels in the request headers. The legacy
        // API client starts its requests on the main thread.
        if (StringHelper.isStringValid(dataManager.clientId)) {
            // The posted request starts after onHandleWork returns, so the job may finish before
            // the token is sent.
            Handler(Looper.getMainLooper()).post { accountHelper.postNotificationToken(applicationContext) }
        } else {
            VPLog.d(TAG, "no contact logged in, token not posted")
        }
    }

    companion object {
        private val TAG = FirebaseRegistrationJobIntentService::class.java.name
        /**
         * JobIntentService needs the same job id for every enqueue of this class; changing it
         * between enqueues breaks the queue.
         */
        private const val JOB_ID = 1001
        const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * Queues registration of the given token; an empty one means the token saved in prefs.
         */
        fun startFromPrefs(fcmToken: String, context: Context) {
            val data = Intent()
            data.putExtra(EXTRA_TOKEN, fcmToken)
            enqueueWork(context, data)
        }

        fun enqueueWork(context: Context, data: Intent) {
            JobIntentService.enqueueWork(context, FirebaseRegistrationJobIntentService::class.java, JOB_ID, data)
        }
    }
}
