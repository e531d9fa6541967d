/*
 * Drives the app's cold start under Robolectric against the stub server, which the class starts
 * once before its tests. One test runs from the launcher to the search screen and checks that
 * listings reached the map and that app defaults were loaded. The other test stops the server and
 * clears the defaults cached in the singleton, so the launcher has to fetch them. It then checks
 * the connection alert, checks that no other activity starts, and checks that confirming the alert
 * finishes the launcher. The finally block restarts the server so that later tests in the same JVM
 * find it running.
 */
package org.vp.android.apps.search

import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.vp.android.apps.search.common.helpers.MainAppDefaults

/** The start job: the app from its launcher to the search screen, against the replacement server (and without it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    @Test
    fun launcherShowsTheSplashThenTheSearchScreenWithTheServersListingsOnTheMap() {
        val search = AppRun.startToSearch()

        val markers = search.getMap()!!.markers
        assertTrue("no listings on the map", markers.isNotEmpty())
        assertTrue(MainAppDefaults.getInstance().hasAppDefaults())
    }

    @Test
    fun withTheServerDownTheLauncherSaysItCouldNotConnectAndFinishes() {
        AppRun.stopServer()
        try {
            // app defaults an earlier start left in this process's singleton
            MainAppDefaults::class.java.getDeclaredField("appDefaults")
                .apply { isAccessible = true }.set(MainAppDefaults.getInstance(), null)
            val start = AppRun.launcher()
            var alert: AlertDialog? = null
            // The lambda assigns the captured var, so the dialog found on the last poll is kept
            // for the checks below.
            AppRun.idleUntil { alert = ShadowAlertDialog.getLatestAlertDialog(); alert != null }
            AppRun.see(start, "down-launcher", "alert: ${shadowOf(alert).message}")

            assertTrue(shadowOf(alert).message.startsWith("Could not connect"))
            // the splash ends without opening the search screen, which has no defaults to search with
            AppRun.idleUntil { start.splashDone.value }
            assertFalse("the search screen opened without the app's defaults",
                AppRun.idleUntil(2_000) { shadowOf(start.application).peekNextStartedActivity() != null })
            alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppRun.idleUntil(2_000) { start.isFinishing }
            // Asserted again because the wait above only waits and its result is not checked.
            assertEquals(true, start.isFinishing)
        } finally {
            AppRun.startServer()
        }
    }
}
