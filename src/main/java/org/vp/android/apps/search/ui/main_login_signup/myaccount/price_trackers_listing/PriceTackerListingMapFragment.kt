/*
 * Shows the signed-in user's price-tracker properties as markers on a Google map and opens a
 * property's details when its marker is tapped. Once the activity is created, initView starts
 * loading the map and begins observing the listing state. When the map is ready, onMapReady waits
 * one second, stores the map and calls setupMap, which sets up the map and requests the listing.
 * Each successful result replaces all markers with one per listing, tagged with its index. A
 * marker click reads that tag back as an index into searchViewModel.listUIMapPoints to choose the
 * selected property.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.MapHelper
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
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
class PriceTackerListingMapFragment : Hilt_PriceTackerListingMapFragment(), OnMapReadyCallback {
    lateinit var binding: FragmentMapBinding

    /**
     * Both view models are scoped to the activity, so this fragment shares their state, such as
     * the listing and the selected property, with other fragments in the same activity.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private val searchViewModel: RSearchViewModel by activityViewModels()

    /**
     * Stays null until the coroutine in onMapReady assigns it, which is why every use goes through
     * a safe call.
     */
    var mMap: GoogleMap? = null

    private val TAG = "PriceTackerListingMapFragment"

    @SuppressLint("LogNotTimber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View  {
        // The result of super is ignored; the inflated binding root is the view that is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentMapBinding.inflate(inflater,container,false)
        return binding.root
    }

    @SuppressLint("LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag(TAG).v("onViewCreated()")

        // The find-location button from the shared map layout is not used on this screen.
        binding.ivFindLocation.visibility = View.GONE
    }

    @SuppressLint("LogNotTimber")
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        Timber.tag(TAG).v("onActivityCreated()")
        initView()
    }

    @SuppressLint("LogNotTimber")
    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")

        // The coroutine runs in lifecycleScope, so if the fragment is destroyed during the delay,
        // it is cancelled and setupMap never runs.
        lifecycleScope.launch(Dispatchers.Main) {
            // short pause before the map is configured
            withContext(Dispatchers.IO) {
                delay(1000)
            }

            mMap = googleMap

            setupMap()
        }
    }

    @SuppressLint("MissingPermission", "LogNotTimber", "CheckResult")
    private fun setupMap() {
        Timber.tag(TAG).v("setupMap()")

        // Clearing the pager flag and the details state before navigating means the details screen
        // starts from the newly selected property.
        val handlePropertyClick: (Unit) -> Unit = CommonUtils.throttleFirst(coroutineScope = lifecycleScope) {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            findNavController().navigate(R.id.to_PropertyDetailsFragment)
        }

        // Padding is 25dp left, 50dp top, 25dp right and none at the bottom, converted to pixels
        // for this screen's density.
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0,
        )

        // The my-location layer is only turned on when fine location is granted. Its built-in
        // button is turned off below in every case.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = true
        }

        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        // The camera opens on the default bounds taken from the app defaults, not on the markers.
        mMap?.moveCamera(
            MapHelper.buildLatLngBoundsForMap(
                requireContext(),
                VPUtil.getDefaultBounds(searchViewModel.appDefaults)
            )
        )

        // fetch price tracker property markers to show on map
        searchViewModel.getPriceTackerPropertyListing(
            request = GetPropertyListingRequest(
                cd_Agent = myAccountViewModel.clientAgent,
                cd_Contact = myAccountViewModel.loggedInUserData?.cd_Contact
            ),
            fragmentManager = childFragmentManager
        )

        // Returning true consumes the click, so the map's default marker behaviour is skipped.
        mMap?.setOnMarkerClickListener { marker ->
            val position = (marker.tag ?: "-1").toString().toInt()
            if (position < searchViewModel.listUIMapPoints.size) {
                val uiMapPoint = searchViewModel.listUIMapPoints[position]
                val propertyListingCell: PropertyListingCell? = uiMapPoint.listObject
                searchViewModel.selectedProperty =
                    UISelectPropertyIdData(
                        CD_MLS = uiMapPoint.CD_MLS,
                        ISFAVORITE = propertyListingCell?.ISFAVORITE,
                        listing = uiMapPoint.listObject
                    )
                

                handlePropertyClick(Unit)
            }
            true
        }
    }

    @SuppressLint("LogNotTimber")
    private fun initView() {
        // The map lives in a child fragment found by its view id; if the cast fails, getMapAsync
        // is never called and no map loads.
        val mapFragment = childFragmentManager.findFragmentById(binding.mapFragment.id) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // observe price tracker property listing
        searchViewModel.priceTackerPropertyListingState.reObserve(viewLifecycleOwner) {
            // While loading, only the spinner changes. Once loading ends, the result is handled
            // only if consume() returns a value.
            if (it.showProgress) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE

                it.showSuccess?.consume()?.let { priceTackerPropertyListingData ->
                    when (priceTackerPropertyListingData) {
                        is Result.Success -> {
                            Timber.tag(TAG).v("mapMarkers : %s", priceTackerPropertyListingData.data.size)
                            // Clearing first stops markers from an earlier result from stacking
                            // under the new ones.
                            mMap?.clear()
                            priceTackerPropertyListingData.data.forEachIndexed { index, it ->
                                val marker = mMap?.addMarker(
                                    MarkerOptions()
                                        .position(it.marker?.latLng!!)
                                        .icon(BitmapDescriptorFactory.fromBitmap(it.marker?.iconRes!!))
                                )
                                // The index is the value the click listener turns back into a list
                                // position. For example, the third listing gets tag 2.
                                marker?.tag = index
                            }
                        }

                        is Result.Error -> {
                            // A null error message is shown as an empty string.
                            showErrorDialog(priceTackerPropertyListingData.throwable.errorMessage ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty on purpose; this fragment has nothing to redraw here.
     */
    override fun invalidate() {}
}
