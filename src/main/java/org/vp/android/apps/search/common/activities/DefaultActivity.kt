/*
 * Shows a splash screen while app defaults and search filters load, then opens RSearchActivity.
 * onCreate picks a layout by site, hosts the Compose Splash whose finish callback sets splashDone,
 * and builds a receiver that only logs whether a token was sent. Each onResume registers that
 * receiver and, when the network is available, either restores saved defaults from disk or fetches
 * them through getDefaults, which calls back on the main thread with the filters. At the same time
 * a collector on splashDone starts the search once the splash finishes, and startSearch lets only
 * the first start through per resume. onPause cancels that collector and unregisters the receiver.
 */
package org.vp.android.apps.search.common.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.mvrx.MavericksView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.callbacks.VPCallback
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.DialogHelper
import org.vp.android.apps.search.common.helpers.InstanceStateHelper
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.UIFiltersData
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase
import org.vp.android.apps.search.listingsearch.helpers.ContextManager
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.common.application.VPPublicApplication

/**
 * DefaultActivity shows the splash screen, loads the app defaults and filters
 * and then starts the search activity.
 */
@AndroidEntryPoint
class DefaultActivity : Hilt_DefaultActivity(), MavericksView {

    /**
     * Created in onCreate through NewInstanceFactory, which needs a no-argument constructor;
     * getDefaults does nothing while this is still null.
     */
    var defaultViewModel: DefaultViewModel? = null

    // The receiver once registered will receive the results of the Registration Service.
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Called by getDefaults with a "MapSearch" request; its Success data becomes the filter map
     * passed to the search screen.
     */
    @Inject
    lateinit var getFilters: GetFiltersCriteriaListFirstTimeUseCase

    /**
     * Its site value selects the layout in onCreate and is handed to Splash; only "REO" gets its
     * own layout.
     */
    @Inject
    lateinit var serverData: ServerData

    @Inject
    lateinit var prefs: BasePrefs

    private var initCallback: VPCallback? = null
    private var numWaitTime: Int = 0

    companion object {
        @JvmField
        val _TAG: String = DefaultActivity::class.java.name

        private const val _INTERVAL: Long = 100
        private const val _MAX_WAIT = 1000
    }

    @Inject
    lateinit var networkUtils: BaseNetworkUtils

    /**
     * Lazy so the lookup runs after setContentView; both layouts must contain R.id.composeView or
     * the first access fails.
     */
    val composeView: ComposeView by lazy { findViewById<ComposeView>(R.id.composeView) }
    /**
     * Only the Splash callback sets this, and nothing here resets it, so on a later resume the
     * collector sees true at once and the search can start without waiting.
     */
    val splashDone = MutableStateFlow(false)
    /**
     * Filled only by the getDefaults callback; when defaults come from disk it stays empty, so the
     * collector passes an empty UIFiltersData.
     */
    var mapFilters: Map<String, FilterOption> = mutableMapOf()

    /**
     * Reset in every onResume, so each resume allows at most one startActivity even though two
     * paths call startSearch.
     */
    private var searchStarted = false

    /**
     * Kept so onPause can cancel the splashDone collector started in onResume.
     */
    private var splashJob: Job? = null

    /**
     * Both callers run on the main thread, so this check-then-set needs no locking.
     */
    private fun startSearch(intent: Intent) {
        if (searchStarted) return
        searchStarted = true
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        VPLog.d(_TAG, "--- Start onCreate ---")
        super.onCreate(savedInstanceState)
        if (serverData.site == "REO") {
            setContentView(R.layout.activity_default_reo)
        } else {
            setContentView(R.layout.activity_default)
        }
        composeView.setContent {
            Splash({
                splashDone.value = true
            }, serverData.site)
        }
        defaultViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultViewModel::class.java)

        // Reads a boolean from default shared preferences, false when never written, and only logs
        // the outcome.
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val sentToken = sharedPreferences
                        .getBoolean(getString(R.string.gcm_sent_token_to_server), false)
                if (sentToken) {
                    VPLog.d(_TAG, getString(R.string.gcm_send_message))
                } else {
                    VPLog.w(_TAG, getString(R.string.gcm_token_error_message))
                }
            }
        }
        /**
         * AppsFlyer can be disabled from MainAppDefaults.
         */
        if (MainAppDefaults.getInstance().usesAppsFlyerTracking()) {
            // Splits the resource on semicolons; with two or more parts only a debug line is
            // logged, and nothing is initialised here.
            val keyValues = getString(R.string._APPSFLYERID).split(";".toRegex()).toTypedArray()
            if (keyValues.size > 1) {
                VPLog.d(_TAG, "AppsFlyerLib init with dev key")
            }
        }

    }

    override fun onResume() {
        VPLog.d(_TAG, "--- Start onResume ---")
        super.onResume()
        // Cleared so that returning to this activity, for example back from the search screen, can
        // start the search again.
        searchStarted = false
        // Register mRegistrationBroadcastReceiver
        mRegistrationBroadcastReceiver?.let {
            // Registered here and unregistered in onPause, keeping the two calls paired per
            // resume.
            LocalBroadcastManager.getInstance(this).registerReceiver(it,
                    IntentFilter(getString(R.string.gcm_registration_complete)))
        }

        // Offline, nothing loads here; the collector below then opens the search screen when the
        // splash ends, with no filter data if nothing is saved.
        if (networkUtils.isNetworkAvailable()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Reads the saved map on the IO dispatcher; a non-empty map counts as loaded
                // defaults and skips the network fetch.
                val appDefaultsLoaded = InstanceStateHelper.restoreHashMap(
                    this@DefaultActivity, "AppDefaults", "appDefaults")
                if (appDefaultsLoaded.keys.isNotEmpty()) {
                    appDefaults.appDefaults = appDefaultsLoaded
                    withContext(Dispatchers.Main) {
                        DataManager.getInstance().setRecentlyViewed(ArrayList<HashMap<String, Any>>())
                        // If the splash is still running, this path does nothing more and the
                        // collector starts the search when splashDone turns true.
                        if (splashDone.value) {
                            val intent = Intent(this@DefaultActivity, RSearchActivity::class.java)
                            startSearch(intent)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The callback runs later, once the defaults LiveData emits and the
                        // filters are fetched, so this call returns before any search starts.
                        getDefaults {
                            mapFilters = it.toMutableMap()
                            DataManager.getInstance().setRecentlyViewed(ArrayList<HashMap<String, Any>>())
                            if (splashDone.value) {
                                val intent = Intent(this@DefaultActivity, RSearchActivity::class.java)
                                intent.putExtra(RSearchActivity.EXTRA_FILTERS_DATA, UIFiltersData(it.toMutableMap()))
                                startSearch(intent)
                            }
                        }
                    }
                }

            }
        }
        // Runs on every resume, alongside the IO branch above. Once splashDone becomes true this
        // collector starts RSearchActivity itself, so both paths may try to start the search screen;
        // startSearch lets only the first one through per resume, and the collector is cancelled in
        // onPause.
        splashJob = lifecycleScope.launch(MyDispatchers.main) {
            // A StateFlow hands the collector its current value at once, so a splash already
            // finished is acted on right after resume.
            splashDone.collectLatest {
                if (it) {
                    val appDefaultsLoaded = InstanceStateHelper.restoreHashMap(
                        this@DefaultActivity, "AppDefaults", "appDefaults"
                    )
                    if (appDefaultsLoaded.keys.isNotEmpty()) {
                        val intent = Intent(this@DefaultActivity, RSearchActivity::class.java)
                        intent.putExtra(RSearchActivity.EXTRA_FILTERS_DATA, UIFiltersData(mapFilters.toMutableMap()))
                        startSearch(intent)
                    } else if (!networkUtils.isNetworkAvailable()) {
                        val intent = Intent(this@DefaultActivity, RSearchActivity::class.java)
                        startSearch(intent)
                    }
                }
            }
        }
    }

    /**
     * Observes the view model's defaults LiveData; for each result it works on IO, storing and
     * saving defaults on Success with Date(Long.MAX_VALUE) as the date argument, then fetches
     * filters, and finally returns to the main thread to either alert or call onDefaultsDone. An
     * Error leaves the defaults untouched and the filters empty, and every emission repeats the
     * whole sequence.
     */
    internal suspend fun getDefaults(onDefaultsDone: (Map<String, FilterOption>) -> Unit) {
        withContext(Dispatchers.Main) {
            defaultViewModel?.getDefaultsLiveData(this@DefaultActivity)?.reObserve(this@DefaultActivity) { appDefaultsResult ->
                this@DefaultActivity.lifecycleScope.launch(Dispatchers.IO) {
                    when (appDefaultsResult) {
                        is Result.Success -> {
                            appDefaults.appDefaults = appDefaultsResult.data
                            InstanceStateHelper.saveHashMap(
                                    ContextManager.getContext(), "AppDefaults", "appDefaults", appDefaults.appDefaults, Date(Long.MAX_VALUE))
                        }

                        is Result.Error -> {
                        }
                        else -> {

                        }
                    }

                    // Load the filters in this coroutine scope.
                    var mapFilters: Map<String, FilterOption> = emptyMap()
                    val result = getFilters(GetFiltersCriteriaQueryRequest("MapSearch"))
                    when (result) {
                        is Result.Success -> {
                            // Null data becomes an empty map, and a copy is stored on the
                            // application only when it is a VPPublicApplication.
                            mapFilters = result.data.orEmpty()
                            (this@DefaultActivity.application as? VPPublicApplication)?.defaultFilters = mapFilters.toMutableMap()
                        }
                        is Result.Error -> {

                        }
                        else -> {

                        }
                    }
                    // From here continue on the main thread
                    withContext(Dispatchers.Main) {
                        // The choice rests on MainAppDefaults alone; a failed filter fetch still
                        // reaches onDefaultsDone, with an empty map.
                        if (!(MainAppDefaults.getInstance().hasAppDefaults())) {
                            VPLog.e(_TAG, "AppDefaults are not init")
                            // The alert's button finishes the activity, so no search is started on
                            // this path.
                            DialogHelper.showAlert(this@DefaultActivity, "Could not connect to the internet. Please verify your phones connection settings and re-try the application.", { _, _ ->
                                finish()
                            })
                        } else {
                            onDefaultsDone(mapFilters)
                        }
                    }
                }
            }
        }
    }

    /**
     * Required by MavericksView; this activity renders no Mavericks state.
     */
    override fun invalidate() {
        // No Mavericks state is rendered here.
    }

    override fun onPause() {
        super.onPause()
        // Stops the collector so a splash finishing while paused cannot start the search; onResume
        // launches a fresh one.
        splashJob?.cancel()
        // Unregister mRegistrationBroadcastReceiver
        if (this.mRegistrationBroadcastReceiver != null) {
            // The receiver is created once in onCreate, so it is non-null whenever onPause runs
            // after it.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mRegistrationBroadcastReceiver!!)
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows the user to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private fun checkPlayServices(): Boolean {
        VPLog.d(_TAG, "--- Start checkPlayServices ---")

        // Returns true only for SUCCESS; user-recoverable codes show the Play services error
        // dialog with request code 9000, and other codes show an alert that finishes the activity.
        val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                val dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        9000)
                // getErrorDialog can return null, in which case no dialog is shown but false is
                // still returned.
                if (dialog != null)
                    dialog.show()
            } else {
                VPLog.i(_TAG, "This device is not supported.")
                DialogHelper.showAlert(this, "Google Play Services is required to use this App.", { _, _ ->
                    finish()
                })
            }
            return false
        }
        return true
    }
}
