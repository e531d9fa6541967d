package org.vp.android.apps.search

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import com.squareup.picasso.PicassoProvider
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.vp.android.apps.search.common.activities.DefaultActivity
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.StubServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the app as Android starts it, against the replacement server on this machine: the manifest's Application,
 * the launcher activity, then the activity it starts; the main looper idles while the app's own threads talk to the
 * server. Writes a picture of each screen it passes to target/screens and prints a line of what it saw.
 */
object AppRun {
    val server = StubServer(File("stubs/server/data"))
    private var running = false

    /** Starts the server (once; again on the same port after [stopServer]) and points the app's settings at it. */
    fun startServer() {
        if (running) return
        server.start(server.port)
        running = true
        System.setProperty("vp.api.url", server.baseUrl)
        System.setProperty("vp.here.url", "http://127.0.0.1:${server.port}/")
    }

    fun stopServer() {
        server.stop()
        running = false
    }

    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Frames come as the clock advances (idleFor), so the splash's endless progress animation cannot hold idle(). */
    fun launcher(): DefaultActivity {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app: Application = RuntimeEnvironment.getApplication()
        freshProcess(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(DefaultActivity::class.java, intent).setup().get()
    }

    /**
     * What a new process has. Compose's main dispatcher lives as long as the JVM, the main looper's queue only as long
     * as a test: a dispatch an earlier test left queued is dropped with its queue, and the flags it left set hold back
     * every later dispatch (the splash's delay never ends), so they are cleared and one dispatch made. Picasso takes
     * its context from its library's provider, which a device installs from the merged manifest at process start.
     * The app's process singletons start empty.
     */
    private fun freshProcess(app: Application) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val type = AndroidUiDispatcher::class.java
        synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // the process-wide data manager outlives each test's Application: no client carried over
        DataManager.getInstance().apply { clientId = null; clientAgent = null; clientAgentImage = null }
    }

    /** The activity the given one started last, started in turn. */
    inline fun <reified T : Activity> next(from: Activity): T? {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent?.let { Robolectric.buildActivity(T::class.java, it).setup().get() }
    }

    /** Launcher, splash, then the search screen once its map shows the server's listings. */
    fun startToSearch(): RSearchActivity {
        val start = launcher()
        see(start, "1-launcher")
        val search = next<RSearchActivity>(start)!!
        idleUntil(10_000) { shadowOf(search).lastRequestedPermission != null }
        allow(search)
        idleUntil { search.getMap()?.markers.orEmpty().isNotEmpty() }
        see(search, "2-search", "listings on the map: ${search.getMap()?.markers.orEmpty().size}")
        return search
    }

    /** Answers the activity's last permission request as a user who taps Allow. */
    fun allow(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions ?: return
        shadowOf(activity.application).grantPermissions(*asked)
        activity.onRequestPermissionsResult(
            shadowOf(activity).lastRequestedPermission.requestCode, asked,
            IntArray(asked.size) { PackageManager.PERMISSION_GRANTED },
        )
    }

    private fun names(fragments: List<Fragment>): List<String> =
        fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }

    fun see(activity: Activity, name: String, what: String = "") {
        val fragments = names((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()).joinToString()
        // two seconds frame by frame: the window is laid out, its animations end, a short snackbar is gone
        repeat(125) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { view.draw(this) }
        // a bottom sheet or dialog of the activity is a window of its own (made on its context): the last one goes on top
        val top = (shadowOf(activity.windowManager) as ShadowWindowManagerImpl).views.lastOrNull { v ->
            v !== view && generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        if (top != null) {
            val at = IntArray(2).also { top.getLocationOnScreen(it) }
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            top.draw(canvas)
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name: ${activity.javaClass.simpleName} [$fragments] $what -> $file")
    }
}
