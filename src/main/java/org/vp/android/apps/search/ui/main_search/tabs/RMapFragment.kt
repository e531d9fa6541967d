package org.vp.android.apps.search.ui.main_search.tabs

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.MapHelper
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.request.saved_search.SearchUseCaseUIModel
import org.vp.android.apps.search.data.model.ui.UIMapPoint
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.FragmentMapBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.AppPermission
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.dialog.MapViewOptionsDialog
import org.vp.android.apps.search.ui.dialog.SelectedMapType
import org.vp.android.apps.search.ui.extensions.getNavigationResultLiveData
import org.vp.android.apps.search.ui.extensions.handlePermission
import org.vp.android.apps.search.ui.extensions.isGranted
import org.vp.android.apps.search.ui.extensions.requestPermission
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider
import timber.log.Timber

@AndroidEntryPoint
class RMapFragment : Hilt_RMapFragment(), OnMapReadyCallback {
    @Inject
    lateinit var appDefaults: AppDefaults

    @Inject
    lateinit var locationProvider: VPLocationProvider

    var mMap: GoogleMap? = null
    lateinit var binding: FragmentMapBinding
    var v: View? = null
    val viewModel by activityViewModels<RSearchViewModel>()

    private val TAG: String = RMapFragment::class.java.simpleName

    var searchMapTag: String? = TAG
    var selectedMapType: SelectedMapType = SelectedMapType.map

    private val gpsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The location is refreshed only when the user accepted the GPS settings dialog.
            lifecycleScope.launch(MyDispatchers.Main) {
                updatedLocation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cached view is detached from its old parent so that it can be returned again without
        // throwing about already having a parent.
        if (v != null) {
            val parent = v?.parent as? ViewGroup
            parent?.removeView(v)
        }

        // If inflation fails, v stays as it was (possibly null) and binding stays uninitialised,
        // so any later access to binding will throw.
        try {
            binding = FragmentMapBinding.inflate(inflater, container, false)
            v = binding.root
        } catch (e: InflateException) {
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        initView(false)
        setupClickListeners()
        setupObservers()
        // When arriving from a searched item, the map is set up first. The search is delayed by
        // 500 ms so that getMapAsync has a chance to deliver the map before callSearch reads its
        // projection.
        if (viewModel.navigatedSearchedItem != null) {
            lifecycleScope.launch(MyDispatchers.Main) {
                withContext(MyDispatchers.Main){
                    setupMapIfNeeded(false)
                }
                withContext(MyDispatchers.IO){
                    delay(500L)
                }
                withContext(MyDispatchers.Main){
                    callSearch()
                }
            }
        }
    }

    private fun setupClickListeners() {
        backDelegate = {
        }
        binding.apply {
            ivFindLocation.setOnClickListener {
                MapViewOptionsDialog(
                    this@RMapFragment,
                    requireActivity(), selectedMapType,
                    { mapType -> selectedMapType = mapType },
                    { navigateMapToUserLocationIfNeeded() }
                ).show()
            }
        }
    }

    fun setupObservers() {
        runCatching {
            getNavigationResultLiveData<Boolean>(
                "extra_result_applied_filters"
            )?.let {
                it.reObserve(viewLifecycleOwner) {
                    if (it!!) {
                        callSearch()
                    }
                }
            }
        }

        runCatching {
            viewModel.searchMapPointsState.reObserve(viewLifecycleOwner) { searchMapPointState ->
                Timber.tag(TAG).v("searchMapPointState general : onChanged()")
                when {
                    searchMapPointState.showProgress -> {
                        showMiniSnackBar("Locating", -1, Color.BLACK)
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    searchMapPointState.showSuccess != null -> {
                        lifecycleScope.launch(MyDispatchers.Main) {
                            handleSearchUseCaseResult(searchMapPointState)
                        }
                    }


                }

            }




        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")
        mMap = googleMap
        setupMap()
    }


    private fun setupMap() {
        Timber.tag(TAG).v("setupMap()")
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(
            coroutineScope=lifecycleScope,
            destinationFunction = {
                viewModel.isPagerVisible = false
                viewModel.propertyStateManager.clearPropertyDetailsState()
                navigate(
                    R.id.to_PropertyDetailsFragment,
                    findNavController()
                )
            },
        )
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0,
        )
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = true
        }
        mMap?.uiSettings?.isMyLocationButtonEnabled = false

        // The camera is only moved to the user or the default bounds when no navigated item is
        // pending. Otherwise onMapLoaded moves it to that item.
        if (viewModel.navigatedSearchedItem == null) {
            if (isGranted(AppPermission.ACCESS_FINE_LOCATION)) {
                updatedLocation()
            } else {
                // Without location permission, the camera shows the default bounds while the
                // permission request is made.
                mMap?.moveCamera(MapHelper.buildLatLngBoundsForMap(requireContext(), VPUtil.getDefaultBounds(viewModel.appDefaults)))
                requestPermission(AppPermission.ACCESS_FINE_LOCATION, askLocationPermission)
            }
        }

        // Only a user gesture drops the cached search response. Every move, gesture or not, goes
        // through the 500 ms debounce, so a burst of moves causes one search.
        mMap?.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                viewModel.mapStateManager.clearSearchResponse()
                mapIdleCallback(Unit)
            } else {
                mapIdleCallback(Unit)
            }
        }

        mMap?.setOnMapLoadedCallback {
            Timber.tag(TAG).v("onMapLoaded")
            if (viewModel.navigatedSearchedItem != null) {
                viewModel.savedSearchData = null
                // This assumes the navigated item carries a latLong. If it is null, the !! throws.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(viewModel.navigatedSearchedItem?.data?.latLong!!, 12f)
                animateCamera(cameraUpdate)
            } else if (viewModel.savedSearchData == null && viewModel.mapStateManager.savedCameraPosition != null && viewModel.navigatedSearchedItem == null) {
                lifecycleScope.launch(MyDispatchers.Main) {
                    moveMapToSavedCameraState()
                }
            }
        }
        // Each marker's tag is its index in the list passed to drawMapPoints, so the tag must be
        // parsed back to an Int. The size check skips taps whose index is out of range, which
        // happens once viewModel.listUIMapPoints has changed since the markers were drawn.
        mMap?.setOnMarkerClickListener { marker ->
            val pos = marker.tag.toString().toInt()
            if (pos < viewModel.listUIMapPoints.size) {
                val uiMapPoint = viewModel.listUIMapPoints[pos]
                if (!uiMapPoint.isBubble) {
                    viewModel.selectedProperty =
                        UISelectPropertyIdData(
                            uiMapPoint.CD_MLS,
                            uiMapPoint.listObject?.ISFAVORITE,
                            uiMapPoint.listObject
                        )

                    handlePropertyClick(Unit)
                } else {
                    countBubbleTap(marker.position)
                }
            }

            // Returning true consumes the tap, so the default marker behaviour (centring the
            // camera and showing an info window) never runs.
            true
        }
    }

    private fun countBubbleTap(center: LatLng) {
        Timber.tag(TAG).v("--- Start countBubbleTap ---")
        // When no camera position is available yet, the zoom falls back to 12. Each tap zooms in
        // by 2.1 levels, so zoom 12 becomes 14.1.
        val originalZoomLevel = mMap?.cameraPosition?.zoom ?: 12f
        Timber.tag(TAG).v("original zoom: $originalZoomLevel")
        val newLevel = originalZoomLevel + 2.1f
        Timber.tag(TAG).v("new zoom: $newLevel")
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            center,
            newLevel,
        )
        animateCamera(cameraUpdate)
    }

    private fun callSearch() {
        val curCameraPosition =
            mMap?.projection?.visibleRegion?.latLngBounds?.center
        // A new random tag is made for each search call.
        searchMapTag = "tag_" + Math.random()

        if (isAdded) {
            lifecycleScope.launch(MyDispatchers.Main) {
                // A search that is still running is cancelled first. The pause of about 500 ms
                // gives it time to wind down before the new request goes out.
                if (viewModel.searchMapJob?.isActive == true) {
                    viewModel.searchMapJob?.cancel()
                    withContext(MyDispatchers.IO) {
                        delay(500L)
                    }
                }
                val searchArgsRequest =
                    SearchArgsRequest((activity as? RSearchActivity)?.getSearchArgs(), viewModel.savedSearchData, curCameraPosition)
                viewModel.search(searchArgsRequest, childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupMapIfNeeded(false)
        getSearchActivity()?.selectBottomTabId = R.id.search
        if (viewModel.loadSavedSearchUseCase.savedSearchParameterPairs != null && viewModel.savedSearchData != null) {
            // A bound that is null falls back to 0.0. A saved search with any coordinate missing
            // therefore pulls its box toward latitude or longitude 0.
            viewModel.loadSavedSearchUseCase.savedSearchParameterPairs?.let { sspp ->
                val latLngBounds =
                    LatLngBounds(
                        LatLng(
                            sspp.LL_RES_LAT_LOW?.toDouble() ?: 0.0,
                            sspp.LL_RES_LONG_LOW?.toDouble() ?: 0.0
                        ),
                        LatLng(sspp.LL_RES_LAT_HIGH?.toDouble() ?: 0.0, sspp.LL_RES_LONG_HIGH?.toDouble() ?: 0.0)
                    )

                // The box is passed with 12 px of padding. This overload needs the map to have
                // been laid out already.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 12)
                animateCamera(cameraUpdate)
            }
        }
    }

    override fun onPause() {

        // The camera and search response are saved before the map pauses. This lets onMapLoaded
        // and the debounce restore them when the screen is shown again.
        mMap?.let { viewModel.mapStateManager.saveMapState(it) }
        viewModel.searchResponse?.let { viewModel.mapStateManager.saveSearchResponse(it) }

        super.onPause()
    }

    fun setupMapIfNeeded(isReset: Boolean) {
        // Three possible states: 1) First Time - mMap null, 2) Manual reset - force mReset, 3) Map already loaded - no issues
        if (mMap == null || isReset) {
            val fragment = this.childFragmentManager.findFragmentById(binding.mapFragment.id) as? SupportMapFragment
            fragment?.getMapAsync(this)
            fragment?.view?.let {
                getSearchActivity()?.mapViewWidth = fragment.view?.width ?: 0
            }
        }
    }

    fun initView(isReset: Boolean) {
        // This waits until the fragment is resumed, so that the map fragment's view exists when it
        // is looked up.
        lifecycleScope.launchWhenResumed {
            withContext(MyDispatchers.Main) {
                setupMapIfNeeded(isReset)
            }
        }
    }

    fun setupDraw() {
        Timber.tag(TAG).v("setupDraw()")
        viewModel.activityData.isDrawVisible = true
        viewModel.activityData.listDrawPoints = ArrayList()
        viewModel.activityData.listPolylines = ArrayList()
        viewModel.activityData.drawnPolygon?.remove()
        viewModel.activityData.drawnPolygon = null
        binding.framMap.visibility = View.VISIBLE

        // The overlay stops handling touches once a polygon exists, so the map can be panned
        // again. While drawing is visible it consumes every event, which stops the map moving
        // under the finger.
        binding.framMap.setOnTouchListener { view, motionEvent ->
            if (viewModel.activityData.drawnPolygon != null) {
                return@setOnTouchListener false
            }
            val projection =
                mMap?.projection
            val x = motionEvent.x.roundToInt()
            val y = motionEvent.y.roundToInt()

            val point = Point(x, y)

            val latLng = projection?.fromScreenLocation(point)
            val lat = latLng?.latitude
            val lng = latLng?.longitude

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A touch that cannot be projected, because the map is not ready yet, is
                    // stored as (0.0, 0.0) and not dropped.
                    viewModel.activityData.listDrawPoints.add(LatLng(lat ?: 0.0, lng ?: 0.0))
                    drawPoly(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    viewModel.activityData.listDrawPoints.add(LatLng(lat ?: 0.0, lng ?: 0.0))
                    drawPoly(false)
                }

                // ACTION_UP adds no point. It only fits the camera to the points gathered so far.
                MotionEvent.ACTION_UP -> drawPoly(true)
                else -> {}
            }

            if (viewModel.activityData.isDrawVisible) {
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }
    }

    fun stopDraw() {
        Timber.tag(TAG).v("stopDraw()")
        viewModel.activityData.listDrawPoints = ArrayList()
        viewModel.activityData.listPolylines = ArrayList()
        viewModel.activityData.isDrawVisible = false
        binding.framMap.visibility = View.INVISIBLE
    }

    private fun drawPoly(doneDrawing: Boolean) {
        VPLog.d(TAG, "--- Start drawPoly ---")
        if (doneDrawing) {
            viewModel.savedSearchData?.isEditNewDraw = true
            // This overload takes an explicit width and height, so it can be used before layout.
            // The 20dp padding keeps the edge of the drawing off the screen border.
            val cameraUpdate =
                CameraUpdateFactory.newLatLngBounds(
                    getPolyBounds(),
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                    VPUtil.dpToPx(20, resources),
                )
            animateCamera(cameraUpdate)
        } else {
            val polyOptions =
                PolylineOptions()
                    .addAll(viewModel.activityData.listDrawPoints)
                    .color(-0x7fffff01)
                    .width(resources.getDimension(R.dimen._2sdp))

            // This throws if the map is not ready yet. Each move adds a new polyline holding all
            // the points so far, and the old ones are kept in listPolylines.
            viewModel.activityData.listPolylines.add(mMap?.addPolyline(polyOptions)!!)
        }
    }

    private fun getPolyBounds(): LatLngBounds {
        VPLog.d(TAG, "--- Start getPolyBounds ---")

        // This throws if listDrawPoints is empty. It is only reached from drawPoly(true), after an
        // ACTION_DOWN has added at least one point.
        var p0LatLng = viewModel.activityData.listDrawPoints[0].latitude
        var p1LatLng = viewModel.activityData.listDrawPoints[0].longitude
        var p2LatLng = viewModel.activityData.listDrawPoints[0].latitude
        var p3LatLng = viewModel.activityData.listDrawPoints[0].longitude

        // Each coordinate uses if/else-if, so a point that raises the maximum is never tested
        // against the minimum. This holds because both ends start from the first point. For
        // example, latitudes 10, 12, 8 give a minimum of 8 and a maximum of 12.
        viewModel.activityData.listDrawPoints.forEach {
            if (it.latitude > p2LatLng) {
                p2LatLng = it.latitude
            } else if (it.latitude < p0LatLng) {
                p0LatLng = it.latitude
            }

            if (it.longitude > p3LatLng) {
                p3LatLng = it.longitude
            } else if (it.longitude < p1LatLng) {
                p1LatLng = it.longitude
            }
        }

        // The bounds go from (min lat, min lng) to (max lat, max lng). LatLngBounds needs the
        // south-west corner first.
        return LatLngBounds(
            LatLng(p0LatLng, p1LatLng),
            LatLng(p2LatLng, p3LatLng),
        )
    }

    private fun drawPolygon() {
        viewModel.activityData.drawnPolygon =
            mMap?.addPolygon(
                PolygonOptions()
                    .addAll(viewModel.activityData.listDrawPoints)
                    .strokeColor(-0x7fffff01)
                    .strokeWidth(resources.getDimension(R.dimen._2sdp))
                    .fillColor(0x400000ff),
            )
    }

    private fun drawCustomPolygon(listPolygonPoints: List<LatLng>) {
        viewModel.activityData.drawnPolygon =
            mMap?.addPolygon(
                PolygonOptions()
                    .addAll(listPolygonPoints)
                    .strokeColor(-0x7fffff01)
                    .strokeWidth(resources.getDimension(R.dimen._2sdp))
                    .fillColor(0x400000ff),
            )
    }

    fun updatedLocation() {
        // The camera is restored only once the fragment is resumed. Turning on GPS can run at
        // once, and it searches through its callback.
        lifecycleScope.launchWhenResumed {
            withContext(MyDispatchers.Main) {
                moveMapToSavedCameraState()
            }
        }
        lifecycleScope.launch(MyDispatchers.Main) {
            locationProvider.turnOnGps(requireActivity(), gpsResultLauncher) {
                callSearch()
            }
        }
    }

    /**
     * Moves the map to the saved camera position, if there is one,
     * and restores the saved map type.
     */
    fun moveMapToSavedCameraState() {
        val cameraPosition: CameraPosition? = viewModel.mapStateManager.savedCameraPosition

        // Targets at or south of the equator (latitude <= 0.0) are treated as having no saved
        // position, so the camera is not restored for them.
        if (cameraPosition != null && cameraPosition.target.latitude > 0.0) {
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            Timber.tag(TAG).v("saved cameraPosition: %s, %s", cameraPosition.target.latitude, cameraPosition.target.longitude)
            Timber.tag(TAG).v("saved zoom: %s", cameraPosition.zoom)
            animateCamera(cameraUpdate)
            mMap?.mapType = viewModel.mapStateManager.savedMapType
        }
    }

    fun navigateMapToUserLocationIfNeeded() {
        if(isGranted(AppPermission.ACCESS_FINE_LOCATION) == true){
            viewModel.savedSearchData = null
            updatedLocation()
        }  else {
            requestPermission(AppPermission.ACCESS_FINE_LOCATION, askLocationPermission)
        }


    }

    /**
     * This fires 500 ms after the last camera move. A navigated item takes precedence over
     * saved-search data, and each branch clears the other before it searches.
     */
    val mapIdleCallback =
        CommonUtils.debounce<Unit>(
            scope=lifecycleScope,
            timeout = 500L,
            action = {
                val cameraPosition: CameraPosition? = mMap?.cameraPosition
                val zoom = cameraPosition?.zoom
                Timber.tag(TAG).v("cameraPosition: %s, %s", cameraPosition?.target?.latitude, cameraPosition?.target?.longitude)
                Timber.tag(TAG).v("zoom: %s", zoom)

                if (viewModel.navigatedSearchedItem != null) {
                    viewModel.savedSearchData = null
                    callSearch()
                } else if (viewModel.savedSearchData != null) {
                    viewModel.navigatedSearchedItem = null
                    callSearch()
                } else if (viewModel.mapStateManager.searchResponse != null) {
                    lifecycleScope.launch(MyDispatchers.IO) {
                        if (cameraPosition != null) {
                            withContext(MyDispatchers.Main) {
                                callSearch()
                            }
                        }
                    }
                } else {
                    callSearch()
                }
            },
        )

    /**
     * Request permission
     *
     * Handles the response to the permission request being returned.
     */
    val askLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handlePermission(
                AppPermission.ACCESS_FINE_LOCATION,
                { updatedLocation() },
                { },
            )
        }

    fun animateCamera(cameraUpdate: CameraUpdate) {
        mMap?.animateCamera(cameraUpdate)
    }

    fun resetMapState() {
        viewModel.mapStateManager.saveMapState(null)
        viewModel.mapStateManager.clearSearchResponse()
    }

    fun populateMapPoints(searchUseCaseUIModel: SearchUseCaseUIModel) {
        val listUIMapPoints: List<UIMapPoint> =searchUseCaseUIModel.listUIMapPoints

        Timber.tag(TAG).v("populateMapPoints drawPoints : %s", searchUseCaseUIModel.savedSearchPolygonPoints.size)
        val searchResponse = viewModel.searchResponse

        showMiniSnackBar("${searchResponse?.count} found", -1, Color.BLACK)
        drawMapPoints(listUIMapPoints)
        // A polygon being drawn takes priority. Otherwise the saved search's polygon is shown, and
        // its points are copied into listDrawPoints so they can be edited.
        if (viewModel.activityData.isDrawVisible && viewModel.activityData.listDrawPoints.isNotEmpty()) {
            drawPolygon()
        } else if (searchUseCaseUIModel.savedSearchPolygonPoints.isNotEmpty()) {
            viewModel.activityData.listDrawPoints = searchUseCaseUIModel.savedSearchPolygonPoints.toMutableList()
            drawCustomPolygon(searchUseCaseUIModel.savedSearchPolygonPoints)
        }

        // These are cleared after drawing, so the next camera move is handled as a plain map
        // search.
        viewModel.savedSearchData?.isFirstTime = false
        viewModel.navigatedSearchedItem = null
        viewModel.mapStateManager.clearSearchResponse()
    }

    private fun drawMapPoints(listUIMapPoints: List<UIMapPoint>) {
        // Clearing the map also removes the drawn polygon and any polylines. This is why
        // populateMapPoints draws the polygon again after the markers.
        mMap?.clear()

        // Tags count from 0 in list order. The marker click listener relies on this to look points
        // up by index, so the order of listUIMapPoints must match the order the markers were drawn
        // in.
        var tag = 0
        for (uiMapPoint in listUIMapPoints) {
            val marker: Marker? = mMap?.addMarker(
                    MarkerOptions()
                        .position(uiMapPoint.marker?.latLng!!)
                        .icon(BitmapDescriptorFactory.fromBitmap(uiMapPoint.marker?.iconRes!!)),
                )
            marker?.tag = tag
            tag++
        }
    }

    fun getMapFragment(): SupportMapFragment? {
        return this.childFragmentManager.findFragmentById(binding.mapFragment.id) as? SupportMapFragment
    }

    override fun invalidate() {
    }
}
