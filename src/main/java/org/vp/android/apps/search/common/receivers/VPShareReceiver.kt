package org.vp.android.apps.search.common.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.HitBuilders
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.common.helpers.VPLog

/**
 * Chooser callback of ShareHelper.createShareChooser: the system sends it the component the user
 * picked, and it reports the picked app's package as an analytics event.
 */
class VPShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        VPLog.d(_TAG, "--- Start onReceive ---")

        // The extra is absent when the broadcast is not a chooser result, and then nothing is
        // reported.
        val chosenComponent = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        VPLog.d(_TAG, "chosen component: $chosenComponent")
        if (chosenComponent == null) {
            return
        }

        // As in UniversalActivity.gaTrackEvent, events are sent only when a GA account is set.
        if (MainAppDefaults.getInstance().getAppValueAsString("GA_ACCOUNT").isNotEmpty()) {
            // The cast requires the app's Application to be VPPublicApplication; any other class
            // throws ClassCastException.
            val tracker = (context.applicationContext as VPPublicApplication).defaultTracker
            if (tracker != null) {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory(_GA_TAG)
                        .setAction("Share")
                        .setLabel(chosenComponent.packageName)
                        .build()
                )
            } else {
                VPLog.w(_TAG, "mTracker is null")
            }
        }
    }

    companion object {
        /**
         * The log tag is the fully qualified class name, while the analytics category is the fixed
         * string below.
         */
        private val _TAG = VPShareReceiver::class.java.name
        private const val _GA_TAG = "VPShareReceiver"
    }
}
