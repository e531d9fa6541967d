/*
 * Announces lead-booster events inside the app by sending local broadcasts. Each method builds an
 * Intent whose action comes from a string resource, puts an event code from Globals under
 * EXTRA_LEADBOOSTER_EVENT, attaches a payload and sends it through LocalBroadcastManager. Only
 * receivers registered in this process for that action get it.
 */
package org.vp.android.apps.search.data.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.Serializable
import org.vp.android.apps.search.data.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.LEADBOOSTERAUTHDATA
import timber.log.Timber

class LeadBoosterUtils(private val context: Context) {
    private val TAG = "LeadBoosterUtils"

    /**
     * Sends the registration event: the auth data is logged as JSON first, then attached in its
     * map form.
     */
    fun registered(data: LEADBOOSTERAUTHDATA) {
        Timber.tag(TAG).v("registered() : %s", MoshiHelper.toJson(data))

        val intent = Intent(context.getString(R.string.leadbooster_broadcast_event))
        intent.putExtra(
            "EXTRA_LEADBOOSTER_EVENT",
            Globals._LEADBOOSTER_EVENT_REGISTRATION
        )
        // The cast picks the Serializable overload of putExtra, since Intent has no overload for a
        // plain Map.
        intent.putExtra(
            "EXTRA_LEADBOOSTER_AUTH_DATA",
            data.toMap() as Serializable
        )

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Same broadcast as registered, but carrying the authenticated event code.
     */
    fun authenticated(data: LEADBOOSTERAUTHDATA) {
        Timber.tag(TAG).v("authenticated() : %s", MoshiHelper.toJson(data))

        val intent = Intent(context.getString(R.string.leadbooster_broadcast_event))
        intent.putExtra(
            "EXTRA_LEADBOOSTER_EVENT",
            Globals._LEADBOOSTER_EVENT_AUTHENTICATED
        )
        intent.putExtra(
            "EXTRA_LEADBOOSTER_AUTH_DATA",
            data.toMap() as Serializable
        )

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Same broadcast again, with the updated-user event code.
     */
    fun updatedUser(data: LEADBOOSTERAUTHDATA) {
        Timber.tag(TAG).v("updatedUser() : %s", MoshiHelper.toJson(data))

        val intent = Intent(context.getString(R.string.leadbooster_broadcast_event))
        intent.putExtra(
            "EXTRA_LEADBOOSTER_EVENT",
            Globals._LEADBOOSTER_EVENT_UPDATED_USER
        )
        intent.putExtra(
            "EXTRA_LEADBOOSTER_AUTH_DATA",
            data.toMap() as Serializable
        )

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Unlike the auth events, the property data goes under EXTRA_LEADBOOSTER_DATA, and the
     * caller's eventType is sent alongside it as its own extra.
     */
    fun postProperty(data: Map<String, *>, eventType: String) {
        Timber.tag(TAG).v("postProperty() : %s", eventType)

        val intent = Intent(context.getString(R.string.leadbooster_broadcast_event))
        intent.putExtra(
            "EXTRA_LEADBOOSTER_EVENT",
            Globals._LEADBOOSTER_EVENT_POST_PROPERTY
        )
        intent.putExtra(
            "EXTRA_LEADBOOSTER_EVENT_TYPE",
            eventType
        )
        // Copying into a HashMap gives a Serializable map, whatever Map type the caller passed in.
        intent.putExtra(
            "EXTRA_LEADBOOSTER_DATA",
            HashMap(data) as Serializable
        )

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
