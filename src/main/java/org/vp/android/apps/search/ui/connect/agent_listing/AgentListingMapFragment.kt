/*
 * Shows an agent's property listings as markers on a Google Map and opens property details when a
 * marker is tapped. myOnActivityCreated runs initView, which asks for the map asynchronously and
 * starts observing agentPropertyListingState. onMapReady later stores the map and runs setupMap,
 * which configures the map and only then requests the listings. Each success emitted by the view
 * model clears the map and draws one marker per item, tagging each marker with its position in the
 * list. The click handler turns that tag back into an index into listUIMapPoints.
 */
package org.vp.android.apps.search.ui.connect.agent_listing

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
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import timber.log.Timber

@AndroidEntryPoint
class AgentListingMapFragment : Hilt_AgentListingMapFragment(), OnMapReadyCallback {

    /**
     * Log tag used with Timber for every log call in this fragment.
     */
    private val TAG = "AgentListingMapFragment"

    lateinit var binding: FragmentMapBinding
    var mMap: GoogleMap? = null // Set once the map is ready

    override fun invalidate() {}

    /**
     * Activity-scoped, so the same instance is shared with any other fragment of this activity
     * that requests it.
     */
    val viewModel: RSearchViewModel by activityViewModels()

    /**
     * Also activity-scoped; here only connectViewModelData.cd_Agent is read, to build the listing
     * request.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).v("onViewCreated()")
        // The find-location button is hidden on this screen.
        binding.ivFindLocation.visibility = View.GONE
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        Timber.tag(TAG).v("onActivityCreated()")
        // initView reads binding, so it must run after onCreateView has inflated it.
        initView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")
        // mMap stays null until the one-second wait ends, so every mMap?. call before then does
        // nothing. The coroutine is tied to lifecycleScope, so it is cancelled if the fragment is
        // destroyed during the wait.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            mMap = googleMap
            setupMap()
        }
    }

    /**
     * Function to setup map once map is ready
     *
     */
    private fun setupMap() = with(viewModel) {
        Timber.tag(TAG).v("setupMap()")

        // Each call that gets through CommonUtils.throttleFirst hides the pager, resets earlier
        // property details state and navigates to the details screen.
        var handlePropertyClick = CommonUtils.throttleFirst<Unit>(
            coroutineScope = lifecycleScope,
            destinationFunction = {
            isPagerVisible = false
            propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        })

        // Make UI controls visible when map visible. (for e.g. my location button).
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0
        )

        // Enabling my location on map
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) mMap?.isMyLocationEnabled = true

        // disable default 'go to my location' button
        mMap?.uiSettings?.isMyLocationButtonEnabled = false

        // With no navigatedSearchedItem, the camera starts on the default bounds built from
        // appDefaults. Otherwise the camera is left where it is.
        if (navigatedSearchedItem == null)
            mMap?.moveCamera(
                MapHelper.buildLatLngBoundsForMap(requireContext(), VPUtil.getDefaultBounds(appDefaults))
            )

        // The tag set when markers are drawn is the marker's list index, read back through
        // toString().toInt(). Indices past the end of listUIMapPoints and bubble points are
        // ignored.
        mMap?.setOnMarkerClickListener { marker ->
            marker.tag.toString().toInt().let { markerTag ->
                if (markerTag < listUIMapPoints.size) {
                    val clickedItem = listUIMapPoints[markerTag]
                    if (!clickedItem.isBubble) {
                        var listObject = clickedItem.listObject
                        // The selection is stored in the view model before handlePropertyClick
                        // navigates. The favourite flag comes from listObject and is null when
                        // listObject is null.
                        selectedProperty =
                            UISelectPropertyIdData(
                                clickedItem.CD_MLS,
                                listObject?.ISFAVORITE,
                                listObject
                            )
                        handlePropertyClick(Unit)
                    }
                }
            }
            // Returning true consumes the click, so the map's default info window and camera move
            // do not happen.
            true
        }

        // SoldListings is the string form of isSoldListings, or null when that flag is null.
        val request = with(connectViewModel) {
            GetPropertyListingRequest(
                cd_Agent = connectViewModelData.cd_Agent,
                cd_Contact = viewModel.loggedInUserData?.cd_Contact,
                SoldListings = viewModel.isSoldListings?.toString()
            )
        }
        // The request is sent from setupMap rather than initView, so the listing is asked for only
        // after the map has been stored.
        viewModel.getAgentPropertyListing(request, childFragmentManager)
    }

    /**
     * Function to initialize view-model listeners
     * --> Note : Init listeners only once
     *
     */
    private fun initView() = with(viewModel) {

        // Request the map asynchronously
        val mapFragment =
            childFragmentManager.findFragmentById(binding.mapFragment.id)
                    as SupportMapFragment
        // The map is delivered later through this fragment's onMapReady.
        mapFragment.getMapAsync(this@AgentListingMapFragment)

        agentPropertyListingState.reObserve(viewLifecycleOwner) { state ->
            state.apply {
                if (showProgress) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                    // Nothing is drawn or shown when consume() yields null.
                    showSuccess?.consume()?.let { result ->
                        when (result) {
                            is Result.Success -> {
                                Timber.tag(TAG).v("mapMarkers : %s", result.data.size)
                                // Old markers are removed first, so each success replaces the
                                // whole set instead of adding to it. For example, three items get
                                // tags 0, 1 and 2.
                                mMap?.clear()
                                result.data.let { mapMarkers ->
                                    for ((iteration, marker) in mapMarkers.withIndex()) {
                                        // An item without a position is placed at latitude 0.0,
                                        // longitude 0.0.
                                        mMap?.addMarker(
                                            MarkerOptions()
                                                .position(
                                                    marker.marker?.latLng ?: LatLng(0.0, 0.0)
                                                )
                                                .icon(
                                                    BitmapDescriptorFactory.fromBitmap(
                                                        marker.marker?.iconRes!!
                                                    )
                                                )
                                        )?.setTag(iteration)
                                    }
                                }
                            }
                            is Result.Error -> {
                                // An error only shows a dialog. Markers already on the map stay in
                                // place.
                                showErrorDialog(result.throwable.errorMessage ?: "")
                            }
                        }
                    }
                }
            }
        }
    }
}
