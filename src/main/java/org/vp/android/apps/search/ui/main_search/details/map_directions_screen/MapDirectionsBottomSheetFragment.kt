/*
 * Shows one listing on a Google map inside a bottom sheet dialog and lets the user switch between
 * map and satellite view. The fragment reads the listing from the activity-scoped view model, sets
 * the toolbar title and the map type toggle, and hosts MapViewContainer in a ComposeView. The
 * toggle writes the view model's mapType state, and the composable collects it, so each change
 * reruns the AndroidView update block, which sets the type on the map. MapViewContainer needs
 * mapDirectionsMapViewClickedItemData with a non-null cell by the time the map is ready.
 */
package org.vp.android.apps.search.ui.main_search.details.map_directions_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.FragmentMapDirectionsFullBinding

import javax.inject.Inject

import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.SearchUtils
import org.vp.android.apps.search.ui.utils.map.awaitMap
import org.vp.android.apps.search.ui.utils.map.rememberMapViewWithLifecycle

/**
 * Draws the map. Each pass of the update block launches a coroutine that waits for the GoogleMap,
 * places the listing's marker, then applies the map type and listeners.
 */
@Composable
fun MapViewContainer(
    searchViewModel: RSearchViewModel,
    searchUtils: SearchUtils,
    onMapClick: () -> Unit
) {

    // Remembered across recompositions and bound to the lifecycle, so the AndroidView factory
    // hands back the same MapView instance every time.
    val mapView = rememberMapViewWithLifecycle()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Collecting the StateFlow here means a new mapType value recomposes the Box and reruns
        // the update block below.
        val mapType by searchViewModel.mapType.collectAsState()

        AndroidView(factory = {mapView}) {
                mapView ->

            // Read in the block itself, not in the coroutine, so that a mapType change reruns it.
            val selectedMapType = mapType

            // awaitMap suspends until the GoogleMap is ready, and the map is then used on the Main
            // dispatcher.
            scope.launch(MyDispatchers.Main) {

                val map = mapView.awaitMap()

                // The map point for the listing is computed on the IO dispatcher, off the main
                // thread.
                withContext(MyDispatchers.IO) {

                    // If the clicked item data or its cell is null, the !! throws
                    // NullPointerException inside this coroutine, and nothing after it in the
                    // coroutine runs.
                    val cell = searchViewModel.mapDirectionsMapViewClickedItemData?.cell!!

                    // map point of this single property
                    val mapPoint = searchUtils.getMapPointForSingleProperty(cell)

                    withContext(MyDispatchers.Main) {

                        // A missing marker or latLng makes each coordinate fall back to 0.0. For
                        // example, a null marker puts the pin at (0.0, 0.0).
                        map.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        mapPoint.marker?.latLng?.latitude ?: 0.0,
                                        mapPoint.marker?.latLng?.longitude ?: 0.0
                                    )
                                )
                                .icon(BitmapDescriptorFactory.fromBitmap(mapPoint.marker?.iconRes))
                        )

                        // Centers on the marker at zoom 15 right away. The loaded callback below
                        // later moves the camera to markerLat/markerLng at zoom 12.
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                        mapPoint.marker?.latLng?.latitude ?: 0.0,
                                        mapPoint.marker?.latLng?.longitude ?: 0.0
                                ), 15f))

                    } // withContext(Main)

                } // withContext(IO)

                // The value read when this block ran; a later mapType emission reaches the map
                // through a rerun of this block.
                map.mapType = selectedMapType

                // Taps on the map are forwarded to the caller's onMapClick.
                map.setOnMapClickListener {
                    onMapClick()
                }

                map.setOnMapLoadedCallback {

                    // The check runs again when loading finishes, so the camera moves only if the
                    // item data is still set at that point. Null coordinates fall back to 0.0.
                    if (searchViewModel.mapDirectionsMapViewClickedItemData != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                LatLng(searchViewModel.mapDirectionsMapViewClickedItemData?.markerLat ?: 0.0,
                                        searchViewModel.mapDirectionsMapViewClickedItemData?.markerLng ?: 0.0),
                                12f))
                    }

                } // setOnMapLoadedCallback

            }// scope

                                  }// update

    } // box

}// MapViewContainer


/**
 * Bottom sheet with the map of one listing for directions, drawn by [MapViewContainer].
 */
@AndroidEntryPoint
class MapDirectionsBottomSheetFragment : Hilt_MapDirectionsBottomSheetFragment() {

    /**
     * Filled by Hilt field injection before onViewCreated passes it to MapViewContainer.
     */
    @Inject
    lateinit var searchUtils: SearchUtils

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMapDirectionsFullBinding

    /**
     * Scoped to the activity, so this fragment shares the clicked item data and the map type with
     * other fragments of the same activity.
     */
    val searchViewModel: RSearchViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // the map takes the whole screen and does not drag the sheet
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog, false) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapDirectionsFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the item data or its cell is null, the title is set to null and shows as empty text.
        binding.toolbar.tvTitle.text = searchViewModel.mapDirectionsMapViewClickedItemData?.cell?.MAP_TITLE
        binding.toolbar.btnRight.setOnClickListener { popBackStack(findNavController()) }

        // map or satellite, shown through the view model's map type
        binding.mapSelectionBar.toggleGroupMapType.check(
            if (searchViewModel.mapType.value == GoogleMap.MAP_TYPE_SATELLITE) R.id.btnSatellite else R.id.btnMap
        )
        // Only the newly checked button writes mapType, and the uncheck event of the other button
        // is ignored. The initial check above shows any type other than satellite as the Map
        // button, so MAP_TYPE_HYBRID, for example, checks btnMap.
        binding.mapSelectionBar.toggleGroupMapType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                searchViewModel.mapType.value =
                    if (checkedId == R.id.btnSatellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            }
        }

        binding.composeView.setContent {
            // Passes an empty onMapClick, so taps on the map do nothing in this sheet.
            MapViewContainer(searchViewModel, searchUtils) {}
        }
    }
}
