/*
 * Shows a map cell: a Compose-hosted lite map centered on the item's coordinates, a marker icon
 * drawn over it, and a map/satellite toggle. A tap on the map is passed on as a click on the
 * item's root view, and clickedAction reads clicked only during that click. The toggle stores
 * isSatellite and calls notifyChanged only after someone touches it. The new map type reaches the
 * map the next time MapViewContainer's update runs.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Job
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpMapViewBinding
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import timber.log.Timber
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.utils.map.rememberMapViewLiteWithLifecycle

class UIVPMapViewItem(
    val itemData: PropertyDetailsUtils.CellItemData.MapViewData,
    val fragmentManager: FragmentManager
): UIPropertyDetailsBaseItem<ItemVpMapViewBinding>(itemData, {   })
{
    var job: Job? = null
    override fun getLayout(): Int = R.layout.item_vp_map_view
    // Stays none except during the synchronous performClick in bind, when it reads clicked.
    var clickedAction: ClickedAction = ClickedAction.none
    sealed class ClickedAction {
        object clicked: ClickedAction()
        object none: ClickedAction()
    }

    override fun bind(viewBinding: ItemVpMapViewBinding, position: Int) {
        super.setup(viewBinding.root)
        viewBinding.composeView.setContent {
            MapViewContainer(itemData) {
                Timber.tag(TAG).v("onMapClick")
                // Marks the click as coming from the map only for the duration of the dispatched click
                clickedAction = ClickedAction.clicked
                // performClick runs the root's click listener synchronously, so that listener sees
                // clicked before the next line resets it.
                viewBinding.root.performClick()
                clickedAction = ClickedAction.none
            }
        }

        viewBinding.ivMarker.setImageResource(itemData.markerIconRes)
        // Matches the toggle to the stored type. isTouched is false here, so the checked listener
        // does not write the value back.
        if (itemData.isSatellite) {
            viewBinding.mapSelectionBar.toggleGroupMapType.check(R.id.btnSatellite)
        } else {
            viewBinding.mapSelectionBar.toggleGroupMapType.check(R.id.btnMap)
        }
        // Each touch listener only raises isTouched and returns false, so the event still reaches
        // the button's normal handling.
        viewBinding.mapSelectionBar.toggleGroupMapType.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }
        viewBinding.mapSelectionBar.btnMap.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }
        viewBinding.mapSelectionBar.btnSatellite.setOnTouchListener { _, _ ->
            isTouched = true
            return@setOnTouchListener false
        }
        viewBinding.mapSelectionBar.toggleGroupMapType.addOnButtonCheckedListener { _, _, _ ->
            if (isTouched) {
                if (viewBinding.mapSelectionBar.toggleGroupMapType.checkedButtonId == R.id.btnSatellite) {
                    itemData.isSatellite = true
                    notifyChanged()
                } else if (viewBinding.mapSelectionBar.toggleGroupMapType.checkedButtonId == R.id.btnMap) {
                    itemData.isSatellite = false
                    notifyChanged()
                }
                isTouched = false
            }

        }
    }

    private var isTouched = false
    override fun initializeViewBinding(view: View): ItemVpMapViewBinding {
        return ItemVpMapViewBinding.bind(view)
    }
    private val TAG = this::class.java.simpleName
}

@Composable
fun MapViewContainer(
    itemData: PropertyDetailsUtils.CellItemData.MapViewData,
    onMapClick: () -> Unit
) {
    val mapView = rememberMapViewLiteWithLifecycle()

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        AndroidView(
            factory = { mapView },
            update = {
                scope.launch(MyDispatchers.main) {
                    // Suspends until getMapAsync delivers the map, turning its callback into a
                    // return value.
                    val googleMap = suspendCoroutine<GoogleMap> { cont ->
                        mapView.getMapAsync {
                            cont.resume(it)
                        }
                    }
                    googleMap.apply {
                        // With scrolling and zooming off, the map stays a fixed preview around the
                        // marker.
                        uiSettings.isScrollGesturesEnabled = false
                        uiSettings.isZoomGesturesEnabled = false
                        uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
                        mapType = if (itemData.isSatellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
                        // Centers on the marker's coordinates at zoom level 15 and jumps there
                        // without animation.
                        val zoom = CameraUpdateFactory.newLatLngZoom(
                            LatLng(itemData.markerLat, itemData.markerLng),
                            15f
                        )
                        moveCamera(zoom)
                        // Each update replaces any earlier listener, and every map tap goes to
                        // onMapClick.
                        setOnMapClickListener {
                            onMapClick()
                        }
                    }
                }
            }
        )
    }
}
