/*
 * Shows the properties behind the selected saved-search notification as markers on a Google map,
 * and opens property details when a marker is tapped. myOnActivityCreated calls initView, which
 * asks for the map asynchronously and starts observing the listing state. onMapReady stores the
 * map after a one-second pause and runs setupMap, which sets padding and camera, builds the
 * request from the logged-in user and the selected notification, and starts the fetch. A success
 * state redraws markers tagged with their list index, and the click listener reads that tag back
 * to index searchViewModel.listUIMapPoints.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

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
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.FragmentMapBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import timber.log.Timber

/**
 * SUMMARY : This screen is used to displays notification markers on google map.
 *
 */
@AndroidEntryPoint
class SavedSearchNotificationsListingMapFragment : Hilt_SavedSearchNotificationsListingMapFragment(),
    OnMapReadyCallback {
    private  val TAG = "SavedSearchNotificationsListingMapFragment"

    lateinit var binding: FragmentMapBinding
    /**
     * Stays null until the delayed assignment in onMapReady; every map call uses a safe call, so
     * nothing is drawn while it is null.
     */
    var mMap: GoogleMap? = null
    /**
     * Both view models are activity-scoped, so the selected notification, the fetched listing and
     * the chosen property are shared with other screens of the activity.
     */
    private val myAccountViewModel by activityViewModels<MyAccountViewModel>()
    private val searchViewModel by activityViewModels<RSearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).v("onViewCreated()")
    }

    /**
     * Map setup and state observation start from this hook rather than onViewCreated; the
     * find-location button is hidden on this screen.
     */
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        binding.ivFindLocation.visibility = View.GONE
        Timber.tag(TAG).v("onActivityCreated()")

        initView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.tag(TAG).v("onMapReady()")
        // The delay runs on IO, and the code then resumes on Main to assign the map and call
        // setupMap; being on lifecycleScope, it is cancelled if the lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            this@SavedSearchNotificationsListingMapFragment.mMap = googleMap
            setupMap()
        }
    }

    private fun setupMap() {
        // Clears the pager flag and the old details state before navigating, so the details screen
        // starts from the selection set in the click listener.
        val setHandlePropertyClick: ((Unit) -> Unit) = {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }
        // The marker listener calls this throttleFirst wrapper on lifecycleScope, not the lambda
        // directly.
        val handlePropertyClick =
            CommonUtils.throttleFirst(
                coroutineScope = lifecycleScope,
                destinationFunction = setHandlePropertyClick
            )
        Timber.tag(TAG).v("setupMap()")
        // Insets the map by 25dp left and right and 50dp at the top, with no bottom inset.
        mMap?.setPadding(
            VPUtil.dpToPx(25, resources),
            VPUtil.dpToPx(50, resources),
            VPUtil.dpToPx(25, resources),
            0
        )

        // The my-location layer is switched on only with fine location granted, since GoogleMap
        // throws a SecurityException without it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = true
        }
        mMap?.uiSettings?.isMyLocationButtonEnabled = false

        // The camera starts on the default bounds from the app defaults, before any markers
        // arrive.
        mMap?.moveCamera(
            MapHelper.buildLatLngBoundsForMap(
                ctx = requireContext(),
                bounds = VPUtil.getDefaultBounds(
                    searchViewModel.appDefaults
                )
            )
        )

        // getLoggedIn User
        val loggedInUserData = myAccountViewModel.getLoggedInUserData()

        // Either id can be null if no user is logged in or no notification is selected; the
        // request is still sent.
        val getPropertyListingRequest = GetPropertyListingRequest(
            cd_Contact = loggedInUserData?.cd_Contact,
            cd_SearchNotificationID = myAccountViewModel.getSelectedAppNotification()?.MSSN_CD_SEARCHNOTIFICATIONID
        )

        // The result does not come back here but through savedSearchNotePropertyListingState,
        // observed in initView.
        searchViewModel.getSavedSearchNotePropertyListing(
            getPropertyListingRequest,
            childFragmentManager
        )

        mMap?.setOnMarkerClickListener {
            // the marker tag holds the index of its map point
            val markerIndex = ("${it.tag}").toInt()
            // Skips taps whose index falls outside the current map points.
            if (markerIndex < searchViewModel.listUIMapPoints.size) {
                val uiProperty =
                    searchViewModel.listUIMapPoints[markerIndex]
                // Bubble entries are ignored; only single properties open details.
                if (uiProperty.isBubble.not()) {
                    searchViewModel.selectedProperty =
                        UISelectPropertyIdData(
                            uiProperty.CD_MLS,
                            uiProperty.listObject?.ISFAVORITE,
                            uiProperty.listObject
                        )
                    
                    handlePropertyClick(Unit)
                }
            }
            // Returning true consumes the tap, so the map's default info window and camera move do
            // not happen.
            true
        }
    }

    private fun initView() {

        val mapFragment =
            childFragmentManager.findFragmentById(binding.mapFragment.id) as? SupportMapFragment
        // The map fragment is a child of this layout; getMapAsync later calls onMapReady on this
        // fragment.
        mapFragment?.getMapAsync(this)

        searchViewModel.savedSearchNotePropertyListingState
            .reObserve(viewLifecycleOwner) {
                if (it.showProgress) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE

                    if (it.showSuccess != null) {
                        // Acts on whatever consume returns; Result kinds other than Success and
                        // Error are ignored.
                        when (val result = it.showSuccess.consume()) {
                            is Result.Success -> {

                                val mapMarkers = result.data
                                Timber.tag(TAG).v("mapMarkers : %s", mapMarkers.size)

                                // Old markers are removed first so a repeated emission does not
                                // stack duplicates.
                                mMap?.clear()
                                for ((index, propMapData) in mapMarkers.withIndex()) {
                                    // The tag is the position in result.data, which the click
                                    // listener turns back into an index.
                                    mMap?.addMarker(
                                        MarkerOptions().position(
                                            propMapData.marker?.latLng!!
                                        ).icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                propMapData.marker?.iconRes!!
                                            )
                                        )
                                    )?.tag = index
                                }
                            }

                            is Result.Error -> {
                                // Falls back to an empty message when the error has none.
                                showErrorDialog(
                                    result.throwable.errorMessage ?: ""
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
    }

    override fun invalidate() {}
}
