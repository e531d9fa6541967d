/*
 * Hosts the search screen: a bottom navigation bar with connect, search and account graphs, a map
 * fragment whose bounds, drawn polygon and filters are turned into search request arguments, and
 * handling of push notifications and deeplinks. Map and drawing state lives in an
 * RSearchActivityData held by RSearchViewModel, so it outlives the activity; onCreate fills it
 * only on a fresh start. On each resume, a deeplink in the intent is handled once and then
 * cleared. The password reset check runs from setup and onNewIntent, before onResume clears the
 * intent data. Navigation goes through the NavController LiveData returned when the bottom bar is
 * set up.
 */
package org.vp.android.apps.search.ui.main_search

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.RSearchRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.ActivitySearchNewBinding
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.services.PushNotificationDataEvent
import org.vp.android.apps.search.ui.extensions.setupWithNavController
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import timber.log.Timber

@AndroidEntryPoint
class RSearchActivity : Hilt_RSearchActivity(), MavericksView
{
    val TAG = "RSearchActivity"

    // Obtained with the androidx viewModels delegate, while loginViewModel and
    // loginSignUpDataViewModel come from the Mavericks viewModel delegate.
    val viewModel: RSearchViewModel by viewModels()

    val connectViewModel: ConnectViewModel by viewModels()

    val loginViewModel: LoginSignUpViewModel by viewModel()

    val myAccountViewModel: MyAccountViewModel by viewModels()

    val collectionsViewModel: CollectionsViewModel by viewModels()

    private val loginSignUpDataViewModel: LoginSignUpDataViewModel by viewModel()

    // Taken from viewModel in onCreate, so it must not be read before that point.
    lateinit var activityData: RSearchActivityData

    var selectedTabId: Int = R.id.btnList

    lateinit var binding: ActivitySearchNewBinding

    var selectBottomTabId: Int = R.id.search

    @Inject
    lateinit var prefs: BasePrefs

    @Inject
    lateinit var dataManager: BaseDataManager

    @Inject
    lateinit var getFilters: GetFiltersCriteriaListFirstTimeUseCase

    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper

    var mapViewWidth: Int = 0

    var bottomNavView: BottomNavigationView? = null

    // Set by setupBottomPager; until then every navigation helper finds no controller and does
    // nothing.
    private var currentNavController: LiveData<NavController>? = null


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityData = viewModel.activityData

        // On a recreated activity the map state in activityData is kept, and
        // onRestoreInstanceState runs setup instead.
        if (savedInstanceState == null) {
            initRSearchActivityData()

            setup()

            // Default screen to be shown
            binding.bottomNavigationView.setSelectedItemId(R.id.search)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle)
    {
        super.onRestoreInstanceState(savedInstanceState)
        setup()

    }

    // Starts a fresh map fragment with no polylines, no drawn points, no polygon and drawing
    // hidden.
    fun initRSearchActivityData()
    {
        activityData.mapFragment = RMapFragment()
        activityData.listPolylines = ArrayList()
        activityData.isDrawVisible = false
        activityData.listDrawPoints = ArrayList()
        activityData.drawnPolygon = null
    }

    fun setup() {
        // Filters left by an earlier instance survive; only an empty map is refilled with a copy
        // of the defaults.
        if (viewModel.filters.isEmpty()) {
            viewModel.filters = viewModel.defaultFilters.toMutableMap()
        }


        bottomNavView = binding.bottomNavigationView

        supportActionBar?.hide() // hide top bar
        setupBottomPager()
        goToPasswordResetIfNeeded()
    }

    fun handlePush() {
        // When the extra is missing or consume() yields null, nothing is handled. Otherwise each
        // of the two callbacks launches its handler on the main dispatcher.
        val pushData = intent?.getParcelableExtra<PushNotificationDataEvent>(EXTRA_NOTIFICATION_DATA)?.consume()
        pushData?.let {
            VPNotificationHelper.handlePush(this@RSearchActivity,
                it, { lifecycleScope.launch(MyDispatchers.main) {
                    handleNotificationPrimary(this@RSearchActivity, pushData) } },
                { lifecycleScope.launch(MyDispatchers.main) {
                    handleNotificationSecondary(this@RSearchActivity, pushData) } })
        }
    }

    override fun onResume()
    {
        super.onResume()

        // Runs the deeplink step before the push step on every resume.
        populateOnNewIntent()
        handlePush()
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)

        // By default the new intent is not set, so getIntent() would still return
        // the one with which the activity was started
        setIntent(intent)
        // A reset link that arrives while the app runs opens the reset sheet as well
        goToPasswordResetIfNeeded()
    }


    // Each resume resets the just-logged-in flag and the contact pager tabs, whatever the intent
    // holds.
    fun populateOnNewIntent()
    {
        // using and then resetting
        loginSignUpDataViewModel.updateIsJustLoggedIn()

        connectViewModel.resetContactPagerTabs()

        val intentData: Uri? = intent?.data
        if (intentData != null) {
            // The link is handled once, so later resumes do not apply it again
            intent?.data = null

            // The body is suspended until the activity is resumed again.
            lifecycleScope.launchWhenResumed {
                val uri: Uri? = intentData
                val path: String? = intentData.path

                val query: String? = intentData.query
                val token = uri?.getQueryParameter("CMPRT_CD_TOKEN")
                val mode = StringHelper.strSafe(uri?.getQueryParameter("MODE"))

                // Links with a token are for password reset,
                // handled in goToPasswordResetIfNeeded
                if (!StringHelper.isStringValid(token)) {
                    // Without a token the deeplink could be a promo agent one

                    query?.let { intentUrl ->

                        // Links carrying a lid are ignored here
                        if (!intentUrl.contains("lid=")) {
                            // A promo agent is shown only when the link has no token, has a query
                            // without "lid=", and has a path that differs from
                            // viewModel.promoAgentFullPath.
                            if (path != null && path != viewModel.promoAgentFullPath) {
                                withContext(MyDispatchers.main) {
                                    showPromoAgent(this@RSearchActivity)
                                }
                            }
                        }
                    }
                }

                // Intent data loads on the IO dispatcher, and only after it finishes is the path
                // applied on the main thread.
                withContext(Dispatchers.IO) {
                    loadIntentData(this@RSearchActivity)
                }

                withContext(Dispatchers.Main) {
                    applyIntentPath(path, this@RSearchActivity)
                }
            }
        }
    }

    private fun setupBottomPager() {
        val bottomBar = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // A null tint list lets the menu icons keep their own colors, which the client avatar
        // needs.
        bottomBar.itemIconTintList = null
        val navGraphIds = listOf(R.navigation.connect, R.navigation.search, R.navigation.myaccount)

        // Setup the bottom navigation view with a list of navigation graphs
        currentNavController = bottomBar.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment,
            intent = intent,
            onItemReselected = { menuItem ->
                when (menuItem.itemId) {
                    // Reselecting the search tab resets the map and filters; reselecting the
                    // account tab opens the login/sign-up sheet.
                    R.id.search -> {
                        // Map Reset
                        onSearchReselectedClick()
                    }
                    R.id.account -> {
                        onAccountTabSelected()
                    }
                }
            }
        )

        // Show image on client avatar
        showClientImageOnBottomNav()
    }

    fun onAccountTabSelected()
    {
        // Show Login SignUp sheet
        showLoginSignUpBottomSheet()
    }

    // Shows the client image on the bottom navigation
    fun showClientImageOnBottomNav()
    {
        // collectLatest drops an avatar update that is still running when a newer photo arrives.
        lifecycleScope.launch(MyDispatchers.main) {
            connectViewModel.contactImageState.collectLatest { photoDTO ->
                updateClientImageOnBottomNav(this@RSearchActivity,
                    photoDTO)
            }
        }
    }

    private fun onSearchReselectedClick()
    {
        resetMap()
    }

// Joins the drawn points as flat latitude,longitude pairs. For example, points (45.5, -73.6) and
// (45.6, -73.5) give "45.5,-73.6,45.6,-73.5". With no points it returns an empty string.
fun getDrawArg() = StringBuilder().let { polyCoord ->
    if (!activityData.listDrawPoints.isEmpty()) {
        for (i in 0 until activityData.listDrawPoints.size) {
            val point = activityData.listDrawPoints[i]
            if (i > 0) {
                polyCoord.append(",")
            }
            polyCoord.append(point.latitude)
            polyCoord.append(",")
            polyCoord.append(point.longitude)
        }
    }
    polyCoord.toString()
}

// Builds the map search request from the visible bounds, resolution, drawn polygon and current
// filters. It returns an empty map while a map fragment exists but is not attached.
fun getSearchArgs(): Map<String, Any> {

    val searchArgs = RSearchRequest()

    val map = getMap()

    VPLog.d(TAG, "--- Start getSearchArgs ---")

    searchArgs.cd_Contact = StringHelper.strSafe(dataManager.clientId)

    val maxResults =
        StringHelper.intValue(appDefaults.getAppValue("MAX_RESULTS"))

    // Without a map or projection, both corners fall back to (0, 0).
    val drawArea: LatLngBounds? = map?.projection?.visibleRegion?.latLngBounds
    val sw = drawArea?.southwest ?: LatLng(0.0, 0.0)
    val ne = drawArea?.northeast ?: LatLng(0.0, 0.0)

    Timber.tag(TAG).v("sw : %s, %s", drawArea?.southwest?.latitude, drawArea?.southwest?.longitude)
    Timber.tag(TAG).v("ne : %s, %s", drawArea?.northeast?.latitude, drawArea?.northeast?.longitude)

    val wh = 1000

    activityData.mapFragment?.apply {
        if (!isAdded)
        {
            return emptyMap()
        }
    }

    val fragment = activityData.mapFragment?.getMapFragment()
    if (fragment != null && !fragment.isAdded)
    {
        return emptyMap()
    }

    // When the inner fragment has no view, a width of 1000 pixels is used.
    val mWidth = if (fragment?.view == null) {
        wh
    }
    else {
        fragment.requireView().width
    }

    // Longitude degrees per density-independent pixel of the map width
    val _z = ((drawArea?.northeast?.longitude ?: 0.0) - (drawArea?.southwest?.longitude ?: 0.0)) / (mWidth / resources.displayMetrics.density)

    searchArgs.MAX_RESULTS = maxResults.toString()
    searchArgs.LL_RES_LONG_LOW = sw.longitude.toString()
    searchArgs.LL_RES_LONG_HIGH = ne.longitude.toString()
    searchArgs.LL_RES_LAT_LOW = sw.latitude.toString()
    searchArgs.LL_RES_LAT_HIGH = ne.latitude.toString()
    searchArgs.resolution = _z.toString()

    // An empty drawing leaves POLYGON as an empty string rather than unset.
    if (getDrawArg().isNotEmpty())
    {
        searchArgs.POLYGON = getDrawArg()
    }
    else
    {
        searchArgs.POLYGON = ""
    }

    val searchArgsHashMap = searchArgs.toMap().toMutableMap()

    val currentFilters: Map<String, FilterOption> = viewModel.currentFilters
    // Each filter adds its option key under the filter's name, overwriting any request field with
    // the same name.
    for (k in currentFilters.keys) {
        val optionVal = currentFilters[k]
        optionVal?.let {
            searchArgsHashMap[k] = it.key.toString()
        }
    }

    fbTrackWithPayload("map_search", searchArgsHashMap)

    return searchArgsHashMap
}

    fun getMap() = activityData.mapFragment?.mMap

    // Clears the saved and navigated search and restores default filters before resetting the map
    // view. Doing it in this order means the map reloads with default criteria.
    fun resetMap()
    {
        Timber.tag(TAG).v("resetMap()")
        viewModel.savedSearchData = null
        viewModel.navigatedSearchedItem = null
        viewModel.filters = viewModel.defaultFilters.toMutableMap()

        viewModel.resetCurrentFiltersToDefault()

        activityData.mapFragment?.initView(true)

        // Any polygon drawing in progress is stopped as part of the reset.
        activityData.mapFragment?.stopDraw()

        activityData.mapFragment?.navigateMapToUserLocationIfNeeded()
        activityData.mapFragment?.resetMapState()
        activityData.mapFragment?.showMiniSnackBar("Resetting", Color.WHITE, Color.BLACK)

    }

    // Passes the account destination when logged in, else the search one
    private fun onAccountClick(onShowLogin: ((Int?) -> Unit))
    {
        // The login state is read from viewModel at the moment of the call.
        if (viewModel.isLoggedIn())
        {
            onShowLogin(R.id.myaccount)
        }
        else
        {
            onShowLogin(R.id.search)
        }
    }

    fun goToSearchBottomTab()
    {
        // initView(false) here, where resetMap passes true.
        activityData.mapFragment?.initView(false)

        binding.bottomNavigationView.setSelectedItemId(R.id.search)
    }

    // Deeplink to show password reset
    fun goToPasswordResetIfNeeded()
    {
        // for password forget reset
        intent?.apply {
            // The token and mode come from the current intent's data. In onCreate and onNewIntent
            // this check runs before onResume clears that data.
            val uri: Uri? = this.data
            val token = uri?.getQueryParameter("CMPRT_CD_TOKEN")
            val mode = StringHelper.strSafe(uri?.getQueryParameter("MODE"))

            // A missing or invalid token shows nothing.
            if (StringHelper.isStringValid(token))
            {
                showPasswordResetFragment(token ?: "",
                    mode)
            }
        }
    }

    // True only when the tabs fragment is the current destination and selectBottomTabId is the
    // search tab.
    fun isMapScreenVisible(): Boolean = (isTabsScreenDisplaying() && selectBottomTabId == R.id.search)


    // Login SignUp fragment
    fun showLoginSignUpBottomSheet(agent: Agent? = null)
    {
        // Returns quietly if the bottom bar has not produced a controller yet.
        val navController =  currentNavController?.value ?: return

        showLoginFragment(agent, navController)
    }

    // Forget and reset password sheet
    fun showPasswordResetFragment(token: String, mode: String)
    {

        lifecycleScope.launch(MyDispatchers.main) {
            resetPassword(token, mode, this@RSearchActivity)
        }

    }

    fun getNavController(): NavController? = currentNavController?.value

    fun openPropertyDetails(cd_MLS: String)
    {

        // Clear the previous property's data before opening another
        viewModel.propertyStateManager.clearPropertyDetailsState()

        viewModel.selectedProperty = UISelectPropertyIdData(cd_MLS)
        navigate(R.id.to_PropertyDetailsFragment)

    }

    // Check if tabFragment (Tab Pager) is displaying on screen
    fun isTabsScreenDisplaying(): Boolean =
        currentNavController?.value?.currentDestination?.id == R.id.tabsFragment

    // region common navigate utility
    fun navigate(@IdRes destinationId: Int)
    {
        // Does nothing when there is no controller.
        currentNavController?.value?.navigate(destinationId)
    }
    // endregion common navigate utility

    fun navigateToSearchNotificationsFragment()
    {
        // Deferred until resumed, so calls made while in the background navigate on return.
        lifecycleScope.launchWhenResumed {
            navigate(R.id.actionTo_myAccountSearchNotificationsFragment)
        }

    }


    fun navigateToFavouritesNotificationsFragment()
    {
        lifecycleScope.launchWhenResumed {
            navigate(R.id.actionTo_myAccountFavtNotificationsFragment)
        }

    }

    companion object
    {
        // Intent extra keys: the notification event read by handlePush, and filter data.
        val EXTRA_NOTIFICATION_DATA = "extra_notification"

        val EXTRA_FILTERS_DATA = "extra_filters_data"
    }

    // Required by MavericksView; the body is empty, so state changes cause no redraw here.
    override fun invalidate() {
    }

    override fun onPause()
    {
        // Connect data is cleared every time the activity pauses, before the superclass call.
        connectViewModel.connectStateManager.clearAllData()

        super.onPause()
    }

}
