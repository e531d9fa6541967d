/*
 * Drives the real app under Robolectric against StubServer. AppRun starts the server, points
 * system properties at it and resets process-wide state. It launches the launcher activity and
 * follows the activities it starts, answers permission requests, creates accounts and walks the
 * login flow. It also hands queued push-token work and pushes to the app's services. Most steps
 * advance the paused main looper in small slices through idleUntil and check a condition between
 * slices, while the app's background threads reach the server in real time. The top-level helpers
 * find fragments, rows and text views, and PlatformKeyStore supplies the BKS keystore type to the
 * JVM.
 */
package org.vp.android.apps.search

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.app.JobIntentService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.Headers
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.vp.android.apps.search.common.activities.DefaultActivity
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService
import org.vp.android.apps.search.services.VPFirebaseMessagingService
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPLoginFragment
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPSignUpFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.Account
import stubserver.StubServer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.Provider
import java.security.Security
import javax.crypto.SecretKey
import org.bouncycastle.jcajce.provider.keystore.bc.BcKeyStoreSpi
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the app as Android starts it, against the replacement server on this machine: the manifest's Application,
 * the launcher activity, then the activity it starts; the main looper idles while the app's own threads talk to the
 * server. Writes a picture of each screen it passes to target/screens and prints a line of what it saw.
 */
object AppRun {
    /**
     * The data directory is resolved against the working directory the tests run in.
     */
    val server = StubServer(File("stubs/server/data"))
    /**
     * Lets startServer start the server only once, and again after stopServer.
     */
    private var running = false

    /**
     * This block runs once per AppRun class, but the provider list is JVM-wide. The null check
     * keeps a second sandbox's AppRun from adding the provider again.
     */
    init {
        // the platform's keystore, as a device has it
        if (Security.getProvider(PlatformKeyStore.PROVIDER) == null) {
            // Position 1 puts this provider ahead of all others, so KeyStore.getInstance("BKS")
            // resolves to PlatformKeyStore.
            Security.insertProviderAt(object : Provider(PlatformKeyStore.PROVIDER, "1", "Android's BKS keystore") {
                init { put("KeyStore.BKS", PlatformKeyStore::class.java.name) }
            }, 1)
            // Makes KeyStore.getDefaultType() return BKS, so code that asks for the default type
            // gets this keystore.
            Security.setProperty("keystore.type", "BKS")
        }
    }

    /**
     * Starts the server (once; again on the same port after [stopServer]) and points the app's settings at it. The
     * settings are JVM-wide, and a test class of another Robolectric sandbox has an AppRun and a server of its own, so
     * each class points them at its own server again.
     */
    fun startServer() {
        if (!running) server.start(server.port)
        running = true
        System.setProperty("vp.api.url", server.baseUrl)
        System.setProperty("vp.here.url", "http://127.0.0.1:${server.port}/")
    }

    fun stopServer() {
        server.stop()
        running = false
    }

    /**
     * Advances the main looper's clock 100 ms at a time and sleeps 20 ms of real time between
     * checks, so the app's background threads can reach the server. It returns true as soon as
     * done() holds, and false once timeoutMs of real time has passed. So idleUntil(300) { false }
     * simply lets the app run for 300 ms of real time.
     */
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
        // While paused, the Choreographer makes frames only as idleFor advances the clock, one per
        // 16 ms of looper time.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app: Application = RuntimeEnvironment.getApplication()
        // Runs before the activity is built, so the launcher starts with the reset process state.
        freshProcess(app)
        // The intent a device's launcher would send; the non-null assertion fails the test if the
        // manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(DefaultActivity::class.java, intent).setup().get()
    }

    /**
     * What a new process has. Compose's main dispatcher lives as long as the JVM, the main looper's queue only as long
     * as a test: a dispatch an earlier test left queued is dropped with its queue, and the flags it left set hold back
     * every later dispatch (the splash's delay never ends), so they are cleared and one dispatch made. Picasso takes
     * its context from its library's provider, which a device installs from the merged manifest at process start.
     * The app's process singletons start empty, and so do JobIntentService's enqueuers, which keep the JobScheduler of
     * the Application that first queued work.
     */
    private fun freshProcess(app: Application) {
        // The interceptor of AndroidUiDispatcher.Main is the dispatcher object whose private flags
        // are reset below.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val type = AndroidUiDispatcher::class.java
        // Holds the dispatcher's private lock, so the flags are not cleared while the dispatcher
        // itself is changing them.
        synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // An empty dispatch makes the dispatcher schedule itself on the current main looper again.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        // Installs Picasso's provider into this test's Application, so Picasso.get() has a context
        // to use.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // JobIntentService keeps, per service, the JobScheduler of the Application that queued its first work
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // each test's app runs on a device of its own, with a Firebase token of its own
        FirebaseMessaging::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the process-wide data manager outlives each test's Application: no client carried over
        DataManager.getInstance().apply { clientId = null; clientAgent = null; clientAgentImage = null }
    }

    /** The screen the app started last (Robolectric hands starts back newest first), within the time given. */
    fun started(from: Context, waitMs: Long = 30_000): Intent? {
        // nextStartedActivity takes the intent off Robolectric's list, so each call returns a
        // newer start or null. This method waits until one appears or until waitMs of real time
        // has passed.
        var intent: Intent? = null
        idleUntil(waitMs) {
            intent = shadowOf(from.applicationContext as Application).nextStartedActivity
            intent != null
        }
        return intent
    }

    /** The activity that the given one started last (see [started]), started in turn; null when it started none. */
    inline fun <reified T : Activity> next(from: Activity): T? = started(from)?.let {
        // Fails the test when the started activity belongs to a class other than T.
        assertEquals(T::class.java.name, it.component?.className)
        // Robolectric records a start but does not run it, so the activity is built here from the
        // started intent.
        Robolectric.buildActivity(T::class.java, it).setup().get()
    }

    /** Launcher, splash, then the search screen once its map shows the server's listings. */
    fun startToSearch(): RSearchActivity {
        val start = launcher()
        see(start, "1-launcher")
        val search = next<RSearchActivity>(start)!!
        // Waits up to 10 s for the search screen's permission request; if none comes, allow
        // returns at once.
        idleUntil(10_000) { shadowOf(search).lastRequestedPermission != null }
        allow(search)
        // Markers on the map show that the listings arrived; getMap() may be null until the map is
        // ready.
        idleUntil { search.getMap()?.markers.orEmpty().isNotEmpty() }
        see(search, "2-search", "listings on the map: ${search.getMap()?.markers.orEmpty().size}")
        return search
    }

    /**
     * Answers the activity's last permission request as a user who taps Allow: the permission controller's result comes
     * back as Android delivers it, so the activity takes its request as answered and can ask again.
     */
    fun allow(activity: Activity) {
        // With no request pending, there is nothing to answer.
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions ?: return
        shadowOf(activity.application).grantPermissions(*asked)
        // The request was itself an activity start, the permission controller's, read back here so
        // the result can be delivered for it.
        val request = started(activity)
        // The extras carry the asked permissions and one granted result for each. For example, two
        // asked permissions give an array of two PERMISSION_GRANTED.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
    }

    /** A new account on the server, as one made on an earlier day. */
    fun account(password: String = "secret1", email: String = "user${System.nanoTime()}@example.com"): Account = synchronized(server.backend) {
        // The backend is locked because the server's threads use it too. nanoTime in the default
        // e-mail gives each account a different address.
        val a = Account(server.backend.newId(), email, "Ann", "Lee")
        a.setPassword(password)
        server.backend.accounts[a.id] = a
        a
    }

    /** The Account tab opens the login sheet on its New Account side. */
    fun openSignUp(search: RSearchActivity): VPSignUpFragment {
        // Setting selectedItemId goes through the bottom bar's selection listener, as a tap would.
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        // The sign-up side counts as ready once it has a view and its list has rows.
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    /** The login sheet's Existing Account side, opened from the Account tab. */
    fun openLogin(search: RSearchActivity): VPLoginFragment {
        // rows scrolls to every row in turn; firstNotNullOf throws when no row has the
        // existing-account button.
        rows(openSignUp(search).binding.cellList).firstNotNullOf { it.findViewById<View>(R.id.btnExistingAccount) }.performClick()
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    /** Logs the account in as a user does: the login sheet, e-mail and password typed, Log In tapped. */
    fun logIn(search: RSearchActivity, account: Account = account(), password: String = "secret1"): Account {
        val login = openLogin(search)
        // The keys are field names of the cells' KEYS. Each key maps to the texts typed, in order,
        // into that row's edit fields.
        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(account.email), "CC_PASSWORD" to listOf(password)))
        clickButton(login.binding.cellList, "Log In")
        // Login counts as done when the view model's logged-in contact equals this account's id.
        // Otherwise the texts of the shown dialogs go into the error.
        if (!idleUntil { search.myAccountViewModel.loggedInUserData?.cd_Contact == account.id })
            throw AssertionError("not logged in: ${dialogTexts()}")
        // The result of this wait is not checked, so a sheet that stays open does not fail the
        // test.
        idleUntil { search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>() == null } // the sheet closes
        return account
    }

    /** Back on the Search tab, as a user taps it, once its map tabs show. */
    fun backToSearch(search: RSearchActivity) {
        // The Search item is clicked only when another tab is selected. The wait for the tabs
        // destination is not checked either.
        if (search.binding.bottomNavigationView.selectedItemId != R.id.search) search.findViewById<View>(R.id.search).performClick()
        idleUntil { search.getNavController()?.currentDestination?.id == R.id.tabsFragment }
    }

    /** A VIEW intent for the running search screen, as Android hands a link to a singleTop activity. */
    fun openLink(search: RSearchActivity, link: String) =
        newIntent(search, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(search, RSearchActivity::class.java))

    /**
     * The intent reaches the running activity (singleTop) as a new intent, and its onResume runs again (the lifecycle
     * stays resumed: Robolectric's instrumentation would not resume it after a pause).
     */
    fun newIntent(activity: Activity, intent: Intent) {
        // callActivityOnNewIntent delivers the intent as onNewIntent; the onResume that follows is
        // called directly, with no pause before it.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnNewIntent(activity, intent)
        instrumentation.callActivityOnResume(activity)
    }

    /** A call of the server's own routes, made in-process with the given parameters. */
    fun call(vararg params: Pair<String, String>) =
        stubserver.Call("", "GET", params.toMap(), Headers(), "http://127.0.0.1:${server.port}/")

    /** What the device's JobScheduler does with the push-token registration a login queued: runs its work. */
    fun runTokenRegistration() {
        // A fresh service is created for the work. onHandleWork is protected, so it is called by
        // reflection with the token Firebase gives this device.
        val service = Robolectric.buildService(FirebaseRegistrationJobIntentService::class.java).create().get()
        val work = Intent().putExtra(FirebaseRegistrationJobIntentService.EXTRA_TOKEN, FirebaseMessaging.getInstance().token.result)
        FirebaseRegistrationJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
        // Lets two seconds of real time pass, so the registration's effects on the main looper
        // run.
        idleUntil(2_000) { false }
    }

    /** What Firebase does with the pushes the server sent to this device's token: hands each to the app's service. */
    fun deliverPushes(context: Context): Int {
        val token = FirebaseMessaging.getInstance().token.result
        // The pushes for this token are taken off the backend's list under its lock, so each one
        // is delivered only once; pushes for other tokens stay.
        val due = synchronized(server.backend) { server.backend.pushes.filter { it.token == token }.also { server.backend.pushes.removeAll(it) } }
        for (push in due) {
            val intent = Intent(context, VPFirebaseMessagingService::class.java)
            // Every data pair becomes an intent extra for the service.
            push.data.forEach { (k, v) -> intent.putExtra(k, v) }
            // Each push gets its own service instance, started with start id 1.
            Robolectric.buildService(VPFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        }
        // The count lets a test check how many pushes arrived, for example 0 when none was due.
        return due.size
    }

    /**
     * Depth-first: each visible fragment's class name, followed by the names of its visible
     * children.
     */
    private fun names(fragments: List<Fragment>): List<String> =
        fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }

    fun see(activity: Activity, name: String, what: String = "") {
        val fragments = names((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()).joinToString()
        // two seconds frame by frame: the window is laid out, its animations end, a short snackbar is gone
        repeat(125) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val view = activity.window.decorView
        // createBitmap rejects a zero size, so a window not yet laid out still gives a 1 by 1
        // picture.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { view.draw(this) }
        // a bottom sheet or dialog of the activity is a window of its own (made on its context): the last one goes on top
        val top = (shadowOf(activity.windowManager) as ShadowWindowManagerImpl).views.lastOrNull { v ->
            v !== view && generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        if (top != null) {
            // The window is drawn at its own position on screen.
            val at = IntArray(2).also { top.getLocationOnScreen(it) }
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            top.draw(canvas)
        }
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One line per screen: its name, the activity, the visible fragments, the note and the
        // file.
        println("screen $name: ${activity.javaClass.simpleName} [$fragments] $what -> $file")
    }
}

/** The first added, shown fragment of the type, looked for through the child fragment managers too. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
    // Depth-first, with each fragment checked before its children. A hidden fragment is skipped,
    // but its children are still searched.
    for (f in fragments) {
        if (type.isInstance(f) && f.isAdded && !f.isHidden) return f as T
        f.childFragmentManager.find(type)?.let { return it }
    }
    return null
}

/**
 * The same search, with the type taken from T.
 */
inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

/** The fragment of the type once it shows and is ready. */
inline fun <reified T : Fragment> await(activity: FragmentActivity, crossinline ready: (T) -> Boolean = { it.view != null }): T {
    var found: T? = null
    // found is set inside the check, so when idleUntil returns true it holds the fragment that
    // passed ready.
    AppRun.idleUntil { found = activity.supportFragmentManager.find<T>()?.takeIf { ready(it) }; found != null }
    // On timeout, the message names T and whatever find returns now: a fragment that was not
    // ready, or null.
    return found ?: throw AssertionError("${T::class.java.simpleName} not shown: " + activity.supportFragmentManager.find<T>())
}

/**
 * A row's view, scrolled into place first; the wait lasts at most 5 s of real time.
 */
fun RecyclerView.rowView(position: Int): View {
    var holder: RecyclerView.ViewHolder? = null
    // scrolled again while waiting: a list that gets its rows again (from a cache, on coming back) drops the scroll
    AppRun.idleUntil(5_000) { scrollToPosition(position); holder = findViewHolderForAdapterPosition(position); holder != null }
    return holder?.itemView ?: throw AssertionError("row $position not shown")
}

/**
 * Every row, each one scrolled to in turn; the list must have an adapter.
 */
fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { list.rowView(it) }

/** Types into the rows whose cell KEYS name the given keys (the groupie items carry their cells). */
fun fill(list: RecyclerView, texts: Map<String, List<String>>) {
    // For each row, the first key of texts, in the map's order, that the row's cell has is the one
    // used.
    for (i in 0 until list.adapter!!.itemCount) {
        val keys = keysOf(list, i)
        val key = texts.keys.firstOrNull { it in keys } ?: continue
        // zip stops at the shorter list: two EditTexts and one text fill only the first field.
        // setText goes through the row's watchers as typing would.
        textViews(list.rowView(i)).filterIsInstance<EditText>().zip(texts.getValue(key)).forEach { (edit, text) -> edit.setText(text) }
    }
    // Lets 300 ms pass, so the watchers' reactions run.
    AppRun.idleUntil(300) { false }
}

fun keysOf(list: RecyclerView, position: Int): Set<String> {
    // The adapter must be a groupie GroupAdapter.
    val item = (list.adapter as com.xwray.groupie.GroupAdapter<*>).getItem(position)
    // Reflection finds getCell and getKEYS by name, so any item type with those getters works. An
    // item or cell without them has no keys.
    val cell = item.javaClass.methods.firstOrNull { it.name == "getCell" && it.parameterCount == 0 }?.invoke(item) ?: return emptySet()
    val keys = cell.javaClass.methods.firstOrNull { it.name == "getKEYS" }?.invoke(cell) ?: return emptySet()
    // Returns the names of the non-null declared fields of KEYS. For example, a KEYS with only
    // CC_PASSWORD set gives {"CC_PASSWORD"}.
    return keys.javaClass.declaredFields.filter { f ->
        f.isAccessible = true
        f.get(keys) != null
    }.map { it.name }.toSet()
}

/** Taps the row's button that shows the text. */
fun clickButton(list: RecyclerView, text: String) {
    // Picks the first row that shows a TextView with exactly this text.
    val row = rows(list).firstOrNull { r -> textViews(r).any { it.text.toString() == text } }
        ?: throw AssertionError("no button $text")
    (row.findViewById<View>(R.id.button) ?: row).performClick()
    // After the tap, 300 ms pass for the app to react.
    AppRun.idleUntil(300) { false }
}

/** The texts of the dialogs that show now. */
fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
    .flatMap { d -> textViews(d.window!!.decorView).map { it.text.toString() } }

/** A finger's tap: down, then up, on the view (the tab bars tell a user's tap from a check made in code by the touch). */
fun tap(view: View) {
    // Both events are at (1, 1) in the view's coordinates, with the up event 10 ms after the down.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    AppRun.idleUntil(500) { false }
}

/**
 * The text of every TextView under v, in view-tree order.
 */
fun texts(v: View): List<String> = textViews(v).map { it.text.toString() }

/**
 * An EditText is a TextView, so typed text is included; any other leaf view gives nothing.
 */
fun textViews(v: View): List<TextView> = when (v) {
    is TextView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The keystore type an Android device has by default (BKS, from Bouncy Castle), with Android's rule that a secret-key
 * entry may be stored and read with no protection, as the app's TokenHelper does; the JDK's KeyStoreSpi asks for a
 * password there, and the JDK's default type (PKCS12) refuses such an entry.
 */
class PlatformKeyStore : BcKeyStoreSpi.Std() {
    /** The JDK's trust store, which Conscrypt's OpenJDK build loads as the default type, is read as what it is. */
    override fun engineLoad(stream: InputStream?, password: CharArray?) {
        // The stream is read into memory, so the same bytes can be read a second time if the BKS
        // load fails.
        val bytes = stream?.readBytes()
        try {
            super.engineLoad(bytes?.inputStream(), password)
        } catch (e: IOException) {
            // On IOException, the bytes are read as a PKCS12 store of the SUN provider, and only
            // its certificates are copied in.
            val jdk = KeyStore.getInstance("PKCS12", "SUN").apply { load(bytes!!.inputStream(), password) }
            for (alias in jdk.aliases()) engineSetCertificateEntry(alias, jdk.getCertificate(alias))
        }
    }

    /**
     * A secret key given with no protection is stored with a null password and no chain; every
     * other entry takes the usual path.
     */
    override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protection: KeyStore.ProtectionParameter?) =
        if (entry is KeyStore.SecretKeyEntry && protection == null) engineSetKeyEntry(alias, entry.secretKey, null, null)
        else super.engineSetEntry(alias, entry, protection)

    /**
     * With no protection, a key entry holding a secret key comes back as a SecretKeyEntry, and any
     * other key gives null.
     */
    override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        if (protection == null && engineIsKeyEntry(alias)) (engineGetKey(alias, null) as? SecretKey)?.let { KeyStore.SecretKeyEntry(it) }
        else super.engineGetEntry(alias, protection)

    companion object {
        // The provider name that the init block registers and checks for.
        const val PROVIDER = "AndroidPlatformKeyStore"
    }
}
