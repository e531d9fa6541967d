/*
 * Shows the logged-in user's favourite listings as markers on a Google map and opens property
 * details when one is tapped. myOnActivityCreated calls initView, which requests the map
 * asynchronously and observes favtPropertyListingState. onMapReady waits one second, stores the
 * map, and setupMap then sets padding, location display and camera before callApi asks
 * searchViewModel to load favourites. The observer redraws markers, tagging each with its index in
 * the result, and the click listener uses that tag to look up searchViewModel.listUIMapPoints.
 * State is shared through mMap and the two activity-scoped view models.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.MapHelper
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.FragmentMapBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import timber.log.Timber

@AndroidEntryPoint
class FavtListingMapFragment : Hilt_FavtListingMapFragment(), OnMapReadyCallback {

    lateinit var binding: FragmentMapBinding
    /**
     * Stays null until the delayed coroutine in onMapReady assigns it; every use goes through ?.,
     * so map calls made before then do nothing.
     */
    var mMap: GoogleMap? = null

    private val TAG = "FavtListingMapFragment"

    /**
     * Both view models are activity-scoped, so values set here, such as selectedProperty, are
     * visible to other fragments of the same activity.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private val searchViewModel: RSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).v("onViewCreated()")

        // Both views are hidden on this screen; loading is shown through showProgressDialog and
        // hideProgressDialog instead.
        binding.progressBar.visibility = View.GONE
        binding.ivFindLocation.visibility = View.GONE
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        Timber.tag(TAG).v("onActivityCreated()")

        initView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")
        // set up the map after a 1 sec delay
        lifecycleScope.launch(Dispatchers.Main) {
            // Only the wait runs on IO. Execution then resumes on Main, where Google Maps calls
            // must be made.
            withContext(Dispatchers.IO) {
                delay(1_000)
            }

            mMap = googleMap
            setupMap()
        }
    }

    private fun setupMap() {
        // The click action is wrapped by CommonUtils.throttleFirst on lifecycleScope. It hides the
        // pager and clears stored property-detail state before navigating to
        // PropertyDetailsFragment.
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(coroutineScope = lifecycleScope) {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }

        Timber.tag(TAG).v("setupMap()")

        // Padding is left 25dp, top 50dp, right 25dp and bottom 0; the map's controls and camera
        // fitting keep clear of these edges.
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0
        )

        // enabled my location indicator
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Runs only when fine location permission is granted, because Google Maps throws a
            // SecurityException if isMyLocationEnabled is set without it.
            mMap?.run {
                isMyLocationEnabled = true
            }
        }

        // The blue location dot stays visible, but the built-in button that recentres on it is
        // turned off.
        mMap?.uiSettings?.isMyLocationButtonEnabled = false

        //Move camera to the default bounds
        val defaultBounds = VPUtil.getDefaultBounds(searchViewModel.appDefaults)
        mMap?.moveCamera(
            MapHelper.buildLatLngBoundsForMap(
                requireContext(),
                defaultBounds
            )
        )

        // Called only after mMap is set and the camera is placed, so the loaded results have a map
        // to be drawn on.
        callApi()

        mMap?.setOnMarkerClickListener { marker ->
            val parseInt = marker.tag.toString().toInt()
            if (parseInt < searchViewModel.listUIMapPoints.size) {
                val mapPoint = searchViewModel.listUIMapPoints[parseInt]
                searchViewModel.selectedProperty =
                    UISelectPropertyIdData(
                        mapPoint.CD_MLS,
                        mapPoint.listObject?.ISFAVORITE,
                        mapPoint.listObject
                    )
                
                handlePropertyClick(Unit)
            }
            // Returning true consumes the click, so the map does not run its default marker
            // behaviour.
            true
        }
    }

    fun callApi() {
        // The request pairs the client agent with the logged-in user's contact; the contact is
        // null when no user data is held.
        val request = GetPropertyListingRequest(
            myAccountViewModel.clientAgent,
            myAccountViewModel.loggedInUserData?.cd_Contact
        )
        searchViewModel.getFavtPropertyListing(request, childFragmentManager)
    }

    private fun countBubbleTap(center: LatLng) {
        Timber.tag(TAG).v("--- Start countBubbleTap ---")
        val originalZoom = mMap?.cameraPosition?.zoom ?: 12f
        Timber.tag(TAG).v("original zoom: $originalZoom")
        // Adds a fixed 2.1 zoom levels: 12 becomes 14.1. The 12 fallback is used only when mMap is
        // null, and in that case animateCamera is skipped anyway.
        val newZoom = originalZoom + 2.1f
        Timber.tag(TAG).v("new zoom: $newZoom")
        val updateZoom = CameraUpdateFactory.newLatLngZoom(center, newZoom)
        mMap?.animateCamera(updateZoom)
    }

    private fun initView() {
        // The cast throws if the view with this id does not hold a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(binding.mapFragment.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.

        searchViewModel.favtPropertyListingState.reObserve(viewLifecycleOwner) { state ->
            if (state.showProgress) {
                showProgressDialog()
            } else {
                hideProgressDialog()

                // consume() yields the result or null, and only a non-null result is handled.
                state.showSuccess?.consume()?.let {
                    when (it) {
                        is Result.Success -> {
                            Timber.tag(TAG).v("mapMarkers : %s", it.data.size)
                            // Earlier markers are removed first, so repeated emissions do not
                            // stack.
                            mMap?.clear()
                            var markerIndex = 0
                            for (marker in it.data) {
                                val favMarker = mMap?.addMarker(
                                    MarkerOptions()
                                        .position(marker.marker?.latLng!!)
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                marker.marker?.iconRes!!
                                            )
                                        )
                                )
                                // Tags follow the order of it.data starting at 0, so the third
                                // item is tagged 2.
                                favMarker?.tag = markerIndex++
                            }
                        }

                        is Result.Error -> {
                            val errorMessage = it.throwable.errorMessage
                            // A null error message is shown as an empty string.
                            showErrorDialog(errorMessage ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Overridden with no behaviour.
     */
    override fun invalidate() {}
}
