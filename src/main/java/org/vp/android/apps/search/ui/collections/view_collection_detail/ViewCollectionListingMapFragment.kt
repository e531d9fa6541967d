/*
 * Shows a collection's listings as markers on a Google map and opens property details when a
 * marker is tapped. myOnActivityCreated calls initView, which requests the map asynchronously and
 * starts observing the listings state on the activity-scoped search view model. When the map is
 * ready, it is stored after a one-second delay and setupMap configures it and calls callApi to
 * request the listings. The observed state then shows progress, draws markers or shows an error
 * dialog. Marker tags are read back as indexes into searchViewModel.listUIMapPoints, which is
 * state shared with the rest of the activity.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail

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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.MapHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.FragmentMapBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import timber.log.Timber

@AndroidEntryPoint
class ViewCollectionListingMapFragment : Hilt_ViewCollectionListingMapFragment(), OnMapReadyCallback {

    private val TAG = "ViewCollectionListingMapFragment"

    lateinit var binding: FragmentMapBinding

    /**
     * Both view models are scoped to the activity, so collection ids, user data and the selected
     * property are shared with the other fragments that use them.
     */
    val collectionsViewModel: CollectionsViewModel by activityViewModels()
    val searchViewModel: RSearchViewModel by activityViewModels()

    @Inject
    lateinit var appDefaults: AppDefaults

    /**
     * Stays null until the delayed coroutine in onMapReady assigns it, which is why every use goes
     * through safe calls.
     */
    var mMap: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).v("onViewCreated()")

        // The inline progress bar stays hidden because loading is shown through showProgressDialog
        // instead.
        binding.progressBar.visibility = View.GONE
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        Timber.tag(TAG).v("onActivityCreated()")
        initView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")
        // Runs in lifecycleScope, so the one-second wait and the map setup are dropped if the
        // fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            mMap = googleMap
            setupMap()
        }

    }

    private fun setupMap() {

        // Built once per setupMap call; it hides the pager and clears earlier property details
        // state before navigating to the details screen.
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(coroutineScope = lifecycleScope) {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }

        Timber.tag(TAG).v("setupMap()")

        // Padding is converted from dp: 25 on the left and right, 50 on top and 0 at the bottom.
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0
        )
        // The my-location layer is only turned on when fine location is already granted; Google
        // Maps throws a SecurityException if it is enabled without that permission.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) mMap?.isMyLocationEnabled = true

        mMap?.uiSettings?.isMyLocationButtonEnabled = false

        // The camera starts on the default bounds from appDefaults before any markers exist.
        mMap?.moveCamera(
            MapHelper.buildLatLngBoundsForMap(
                requireContext(),
                VPUtil.getDefaultBounds(appDefaults)
            )
        )


        // The listings are requested only after the map is configured, so markers are normally
        // drawn onto a ready map.
        callApi()
        mMap?.setOnMarkerClickListener { marker: Marker ->
            // Each marker's tag is the index of its point in the listing
            val tappedMarkerIndex = marker.tag.toString().toInt()
            // A tag outside the list's range is ignored, but the tap is still consumed.
            if (tappedMarkerIndex < searchViewModel.listUIMapPoints.size) {
                val tappedPointData = searchViewModel.listUIMapPoints[tappedMarkerIndex]
                val listingData =
                    tappedPointData.listObject
                searchViewModel.selectedProperty = (
                    UISelectPropertyIdData(
                        tappedPointData.CD_MLS,
                        listingData?.ISFAVORITE,
                        listingData
                    )
                )
                handlePropertyClick(Unit)
            }
            // Returning true stops the map's default marker handling, such as opening an info
            // window.
            return@setOnMarkerClickListener true
        }

    }

    fun callApi() {
        // The collection's listings are requested for the logged-in contact. The contact id is
        // null when no user data is loaded.
        val request = GetPropertyListingRequest(
            collectionsViewModel.clientAgent,
            collectionsViewModel.loggedInUserData?.cd_Contact,
            null,
            collectionsViewModel.cd_Collection,
            null
        )

        // The response is not returned here; it arrives through collectionPropertyListingsState,
        // which initView observes.
        searchViewModel.getCollectionsPropertyListing(request,childFragmentManager)
    }



    private fun countBubbleTap(center: LatLng) {
        Timber.tag(TAG).v("--- Start countBubbleTap ---")

        // The current zoom plus 2.1 becomes the new zoom; for example, 10 becomes 12.1, and 12 is
        // the base when no camera position is available.
        val originalZoom = mMap?.cameraPosition?.zoom ?: 12f
        Timber.tag(TAG).v("original zoom: $originalZoom")
        val newZoom = originalZoom + 2.1f
        Timber.tag(TAG).v("new zoom: $newZoom")

        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center, newZoom))
    }

    private fun initView() {
        val mapFragment =
            childFragmentManager
                .findFragmentById(binding.mapFragment.id) as SupportMapFragment
        mapFragment.getMapAsync(this)

        searchViewModel.collectionPropertyListingsState.reObserve(viewLifecycleOwner) { uiState ->
            if (uiState.showProgress) {
                showProgressDialog()
            } else {
                hideProgressDialog()
                // The success payload is consumed, so the block runs only when consume() yields a
                // result.
                uiState.showSuccess?.consume()?.let { result ->
                    when (result) {
                        is Result.Success -> {

                            Timber.tag(TAG).v("mapMarkers : %s", result.data.size)


                            //addMarkers to Map

                            mMap?.clear()

                            for ((i, point) in result.data.withIndex()) {

                                // The !! operators throw if a point has no marker position or
                                // icon.
                                val marker = mMap?.addMarker(
                                    MarkerOptions()
                                        .position(point.marker?.latLng!!)
                                        .icon(
                                            BitmapDescriptorFactory
                                                .fromBitmap(point.marker?.iconRes!!)
                                        )
                                )
                                // Each marker's tag is its index i in result.data, and the click
                                // listener in setupMap reads it back.
                                marker?.tag = i
                            }


                        }
                        is Result.Error -> {
                            // A null error message is shown as an empty string.
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                    }
                }
            }

        }


    }

    override fun invalidate() {}
}
