/*
 * Handles a map-type choice by recording it on the fragment and applying the matching GoogleMap
 * type to the map when one exists.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import com.google.android.gms.maps.GoogleMap
import org.vp.android.apps.search.ui.dialog.SelectedMapType

class RMapMapTypeSelected(private val fragment: RMapFragment) : (SelectedMapType) -> Unit {
    override fun invoke(mapType: SelectedMapType) {
        // Recorded before the null-safe calls, so the choice is kept even when mMap is null.
        fragment.selectedMapType = mapType
        when (mapType) {
            SelectedMapType.map -> fragment.mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            SelectedMapType.satelight -> fragment.mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            SelectedMapType.hybrid -> fragment.mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }
}
