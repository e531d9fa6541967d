/*
 * Wraps android.util.Log at four levels; each wrapper writes the message under the given tag only
 * when MainAppDefaults reports a debug release, and otherwise drops it without output.
 */
package org.vp.android.apps.search.common.helpers;

import android.util.Log;

public class VPLog {

    public static void d(String _TAG, String message) {
        if (MainAppDefaults.getInstance().getIsDebugRelease()) {
            Log.d(_TAG, message);
        }
    }

    public static void w(String _TAG, String message) {
        if (MainAppDefaults.getInstance().getIsDebugRelease()) {
            Log.w(_TAG, message);
        }
    }

    public static void e(String _TAG, String message) {
        if (MainAppDefaults.getInstance().getIsDebugRelease()) {
            Log.e(_TAG, message);
        }
    }

    public static void i(String _TAG, String message) {
        if (MainAppDefaults.getInstance().getIsDebugRelease()) {
            Log.i(_TAG, message);
        }
    }
}
