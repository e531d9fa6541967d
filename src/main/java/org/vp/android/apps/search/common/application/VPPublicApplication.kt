/*
 * Sets up the app process: it wires shared singletons, picks the agent API base address, loads
 * default search filters, re-logs in the stored user and downloads bootstrap settings plus
 * optional mortgage defaults. The work lives in init(), not onCreate(), so the injected fields
 * must be filled before init() runs. Inside init() a main-thread coroutine first runs the filter
 * load and login on the IO dispatcher, then posts the bootstrap request, whose callback may start
 * a second request for mortgage defaults. Two private flags record when each download has
 * finished, and isInitialized() reports true only when both are set. The class also serves as its
 * own activity lifecycle listener, keeping an "isApplicationActive" preference in step with
 * resumes and pauses.
 */
package org.vp.android.apps.search.common.application

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.mvrx.Mavericks
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AccountHelper
import org.vp.android.apps.search.common.helpers.InstanceStateHelper
import org.vp.android.apps.search.common.helpers.JsonHelper
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.common.helpers.VPPublicApiClient
import org.vp.android.apps.search.common.receivers.VPNotificationReceiver
import org.vp.android.apps.search.common.receivers.VPShareReceiver
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.MyDefaultFilters
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseAccountHelper
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginWithEncPassRequest
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.domain.login_sign_up.LoginWithEncPassUseCase
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase
import org.vp.android.apps.search.listingsearch.helpers.ContextManager
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculatorDefaults
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider
import timber.log.Timber

/**
 * Registers itself as the lifecycle listener in init(), so the activity callbacks below take
 * effect only once init() has run.
 */
open class VPPublicApplication : VPBaseApplication(),
    Application.ActivityLifecycleCallbacks{
    /**
     * All injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dataManager: BaseDataManager
    @Inject lateinit var appDefaults: AppDefaults
    @Inject lateinit var accountHelper: BaseAccountHelper
    @Inject lateinit var prefs: BasePrefs
    @Inject lateinit var networkUtils: BaseNetworkUtils
    @Inject lateinit var locationProvider: VPLocationProvider
    @Inject lateinit var snackBarUtils: BaseSnackBarUtils
    @Inject lateinit var serverData: ServerData
    @Inject lateinit var myAppPrefs: BasePrefs
    @Inject lateinit var loginUseCase: LoginWithEncPassUseCase
    @Inject lateinit var getFilters: GetFiltersCriteriaListFirstTimeUseCase

    /**
     * Set to true at the end of the bootstrap success callback. If that request never succeeds, it
     * stays false and isInitialized() stays false.
     */
    private var isAppDefaultsInitialized: Boolean = false
    /**
     * Set to true either after the mortgage defaults arrive or at once when MC_APP_URL is not a
     * valid string. It can therefore turn true after the app-defaults flag.
     */
    private var isMortgageDefaultsInitialized: Boolean = false
    /**
     * Reset to false in init(). No shown code sets it to true.
     */
    var forceLoginForDetailPage = false
    var useCondoTitleForMultipleCondos = false
    /**
     * Created lazily by defaultTracker and then reused for the life of the process.
     */
    private var mTracker: com.google.android.gms.analytics.Tracker? = null
    /**
     * Held so the same receiver object registered with LocalBroadcastManager stays referenced.
     */
    private var mVPNotificationReceiver: BroadcastReceiver? = null
    /**
     * Replaced by the "MapSearch" filter result on success. An Error result leaves the previous
     * map untouched.
     */
    var defaultFilters: MutableMap<String, FilterOption> = mutableMapOf()

    companion object {
        // Assigned only in init(), so getInstance() returns null until init() has run.
        @JvmStatic private var instance: VPPublicApplication? = null
        private val _TAG: String = VPPublicApplication::class.java.name
        // Maps string keys to classes for getClass(). In the shown code it holds only the
        // share-receiver entry.
        @JvmField val _CLASS_MAP: HashMap<String, Class<*>> = HashMap()

        const val _CLASS_COMMON_SHARE_RECEIVER = "CLASS_COMMON_SHARE_RECEIVER"

        // Returns null before init() has assigned the instance.
        fun getInstance(): VPPublicApplication? {
            return instance
        }
    }
    /**
     * Runs on each construction and writes the same key, so repeated runs just overwrite one
     * entry.
     */
    init {
        _CLASS_MAP[_CLASS_COMMON_SHARE_RECEIVER] = VPShareReceiver::class.java
    }
    override fun onCreate() {
        super.onCreate()
        VPLog.d(_TAG, "--- Start onCreate ---")
    }

    /**
     * Must be called after injection, because it reads serverData, prefs and appDefaults. Most of
     * its network work finishes later in callbacks, not before it returns.
     */
    fun init() {
        Timber.plant(Timber.DebugTree())
        Mavericks.initialize(this)
        CommonUtils.starKoin(this.applicationContext)

        // Stored before the coroutine starts, so callers of getInstance() can reach the app while
        // bootstrap is still pending.
        instance = this
        ContextManager.init(this)
        MainAppDefaults.getInstance().setDebugRelease(this)
        // Site and bootstrap version are set before the debug check and the URL build below, which
        // read them back.
        MainAppDefaults.getInstance().init(
            serverData.site,
            getString(R.string._BOOTSTRAP_VERSION)
        )
        // A JVM system property "vp.api.url" overrides the base address in either build type.
        // Otherwise the test or production string resource is used.
        if (MainAppDefaults.getInstance().isDebugRelease) {
            MainAppDefaults.getInstance().setVpAgentAPIBaseURLString(System.getProperty("vp.api.url", getString(R.string.VPAgentAPIBaseTestURLString)))
            MainAppDefaults.getInstance().setTestVSProductionDisplay(getString(R.string.TestVSProductionDisplay))
        } else {
            MainAppDefaults.getInstance().setVpAgentAPIBaseURLString(System.getProperty("vp.api.url", getString(R.string.VPAgentAPIBaseURLString)))
            MainAppDefaults.getInstance().setTestVSProductionDisplay("")
        }
        // The label lists' Ktor client reads the same base address from the stored url
        prefs.url = MainAppDefaults.getInstance().vpAgentAPIBaseURLString
        // These flags are cleared so isInitialized() reports false until the asynchronous loads
        // below complete.
        isAppDefaultsInitialized = false
        isMortgageDefaultsInitialized = false
        forceLoginForDetailPage = false
        useCondoTitleForMultipleCondos = false

        // Removes any stale active flag left from an earlier process. The lifecycle callbacks set
        // it again on the next resume.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit().remove("isApplicationActive")
            .apply()
        // From here on, onActivityCreated, onActivityResumed and onActivityPaused run for every
        // activity.
        registerActivityLifecycleCallbacks(this)
        // broadcast receiver for vp notification
        mVPNotificationReceiver = VPNotificationReceiver()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                mVPNotificationReceiver as VPNotificationReceiver, IntentFilter(
                    getString(R.string.vp_notification_broadcast).toString()
                )
            )
        VPNotificationHelper.registerNotificationChannels(this)
        // Falls back to "Unknown" when the package lookup fails, so the API client always receives
        // a version string.
        var appVersion:String?
        try {
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            VPLog.e(_TAG, "Error determining versionName: $e")
            appVersion = "Unknown"
        }

        // The API client is initialised before its post() calls below, which use it.
        VPPublicApiClient.getInstance().init(
            Build.VERSION.SDK_INT, appVersion,
            getString(R.string._BUILD_VERSION),
            MainAppDefaults.getInstance().site
        )
        // Built from the base address plus a query. For example, bootstrap version 3 and site A
        // append "utility/plistToJson?bootStrapVersion=3&site=A".
        var bootstrapURLString = MainAppDefaults.getInstance().getVpAgentAPIBaseURLString() +
                "utility/plistToJson?bootStrapVersion=" + appDefaults.getBootstrapVersion() + "&site=" +
                appDefaults.getSite()
        VPLog.d(_TAG, "Bootstrapping from : $bootstrapURLString")
        // withContext suspends until the IO block returns, so the filter load and the login both
        // finish before the bootstrap post starts on the main thread.
        MainScope().launch {
            // load default filters and log in again before bootstrapping the app defaults
            withContext(Dispatchers.IO) {
                val defaultFiltersRequest = GetFiltersCriteriaQueryRequest(listName = "MapSearch")
                // Only Success changes state, storing the filters both in memory and in
                // myAppPrefs.
                when (val defaultFiltersResult = getFilters.invoke(defaultFiltersRequest)) {
                    is Result.Success -> {
                        defaultFilters = defaultFiltersResult.data.orEmpty().toMutableMap()
                        myAppPrefs.defaultFilters = MyDefaultFilters(defaultFilters)
                    }
                    is Result.Error -> {
                    }
                }
                // Keystore credentials win when both "email" and "hashedPass" keys are present.
                // Otherwise the stored user data is used, whose fields may be null.
                val loginData = KeystoreUserPass.getInstance().load(applicationContext)
                val loginRequest = if (loginData != null && loginData.containsKey("email") && loginData.containsKey("hashedPass"))
                    LoginWithEncPassRequest(email = loginData["email"].toString(), hashedPass = loginData["hashedPass"].toString())
                else
                    LoginWithEncPassRequest(email = myAppPrefs.userData?.email, hashedPass = myAppPrefs.userData?.hashedPass)
                loginUseCase.invoke(loginRequest)
            }
            // The callback expects a map whose "RESPONSE_JSON" entry is a JSONObject, which is
            // converted into the app defaults map.
            VPPublicApiClient.getInstance().post(
                applicationContext, bootstrapURLString,
                null as HashMap<String, Any>?, null, null,
                { json ->
                    val ad = JsonHelper.jsonObjectToHashMap((json as HashMap<*, *>)["RESPONSE_JSON"] as JSONObject?)
                    VPLog.d(_TAG, "ad: $ad")
                    // Values such as MC_APP_URL and GA_ACCOUNT are read from these defaults after
                    // this point.
                    MainAppDefaults.getInstance().setAppDefaults(ad)

                    AccountHelper.getInstance().validateAccount(applicationContext)

                    val mcAppURL = MainAppDefaults.getInstance().getAppValueAsString("MC_APP_URL")
                    VPLog.d(_TAG, "mcAppURL: $mcAppURL")
                    // A valid URL starts a nested request. Mortgage readiness is then marked only
                    // inside that request's callback.
                    if (StringHelper.isStringValid(mcAppURL)) {
                        VPPublicApiClient.getInstance().post(
                            applicationContext, mcAppURL, null as HashMap<String, Any>?, null, null,
                            { json ->
                                VPLog.d(_TAG, "done mcAppURL")
                                val mcDefaults = JsonHelper.jsonObjectToHashMap(
                                    (json as HashMap<*, *>)["RESPONSE_JSON"] as JSONObject?
                                )
                                // An empty result is only logged. The calculator is still
                                // initialised with the empty map and the flag is still set.
                                if (mcDefaults.size == 0) {
                                    VPLog.d(_TAG, "Unable to load Mortgage Default Values")
                                }
                                MortgageCalculatorDefaults.getInstance().init(mcDefaults)
                                // This is set after MortgageCalculatorDefaults.init, so
                                // isInitialized() cannot report true before the calculator has its
                                // values.
                                isMortgageDefaultsInitialized = true
                                VPLog.d(_TAG, "isMortgateDefaultsInitialized: $isMortgageDefaultsInitialized")
                            }
                        )
                    } else {
                        VPLog.d(_TAG, "Warn: mcAppURL is not a valid string")
                        // With no mortgage source, the step counts as done so isInitialized() can
                        // still become true.
                        isMortgageDefaultsInitialized = true
                    }

                    // This runs right after the nested post is started, not after it completes, so
                    // app defaults can be ready before mortgage defaults.
                    isAppDefaultsInitialized = true
                })
        }

        // Runs synchronously, before any of the asynchronous callbacks above have fired.
        InstanceStateHelper.purgeItems(this)
    }

    /**
     * Returns true only once both the bootstrap and the mortgage steps have finished.
     */
    fun isInitialized(): Boolean {
        VPLog.d(_TAG, "--- Start isInitialized ---")
        return isAppDefaultsInitialized && isMortgageDefaultsInitialized
    }

    /**
     * Synchronized so two threads cannot each create a tracker. The GA_ACCOUNT value read on first
     * access is the one kept.
     */
    @get:Synchronized
    val defaultTracker: Tracker? get() {
        if (mTracker == null) {
            val analytics = GoogleAnalytics.getInstance(this)
            mTracker = analytics.newTracker(
                MainAppDefaults.getInstance().getAppValueAsString("GA_ACCOUNT")
            )
        }
        return mTracker
    }

    /**
     * Reads the same field that the property of this name exposes.
     */
    fun forceLoginForDetailPage(): Boolean {
        return forceLoginForDetailPage
    }

    fun useCondoTitleForMultipleCondos(): Boolean {
        return useCondoTitleForMultipleCondos
    }

    /**
     * Each new activity replaces the context given to ContextManager in init().
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ContextManager.init(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Every resume writes true, so the flag reflects whichever activity is currently in front.
     */
    override fun onActivityResumed(activity: Activity) {
        VPLog.d(_TAG, "--- Start onActivityResumed ---")
        VPLog.d(_TAG, activity.javaClass.name + " resumed")
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putBoolean("isApplicationActive", true)
            .apply()
    }

    /**
     * A pause writes false. On a switch between activities, the next resume sets it back to true.
     */
    override fun onActivityPaused(activity: Activity) {
        VPLog.d(_TAG, "--- Start onActivityPaused ---")
        VPLog.d(_TAG, activity.javaClass.name + " paused")
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putBoolean("isApplicationActive", false)
            .apply()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Throws instead of returning null when the key is absent. Only _CLASS_COMMON_SHARE_RECEIVER
     * is registered in the shown code.
     */
    @Throws(ClassNotFoundException::class)
    fun getClass(key: String): Class<*> {
        if (!_CLASS_MAP.containsKey(key)) throw ClassNotFoundException("No class found for $key")

        return _CLASS_MAP[key]!!
    }

    /**
     * These accessors return the injected objects directly, so the lateinit rule applies to each
     * of them.
     */
    override fun getAccountHelperInstance(): BaseAccountHelper {
        return accountHelper
    }

    override fun getAppDefaultsInstance(): AppDefaults {
        return appDefaults
    }

    override fun getDataManagerInstance(): BaseDataManager {
        return dataManager
    }

    override fun getLocationProviderInstance(): VPLocationProvider {
        return locationProvider
    }

    override fun getNetworkUtilsInstance(): BaseNetworkUtils {
        return networkUtils
    }

    override fun getPrefsInstance(): BasePrefs {
        return prefs
    }

    override fun getSnackBarUtilsInstance(): BaseSnackBarUtils {
        return snackBarUtils
    }

    override fun getGoogleApiKey(): String {
        return ""
    }

    /**
     * The base URL comes from serverData, not from the address chosen in init().
     */
    override fun getBaseUrl(): String {
        return serverData.url
    }

}
