/*
 * Saves the map screen's camera and map type in the SavedStateHandle, and the last search response
 * as JSON in SharedPreferences. Only the response's listing count goes into the handle, where it
 * serves as a marker. searchResponse returns data only while that marker is non-null, so prefs
 * JSON left over without a marker is ignored. Clearing removes both the JSON and the marker.
 */
package org.vp.android.apps.search.ui.main_search.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import java.lang.ref.WeakReference
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse

/**
 * Keeps the map screen state in the ViewModel's [SavedStateHandle] so it survives process death,
 * and stores the search response of properties in [SharedPreferences] so it can be restored.
 */
class MapStateManager(
    context: WeakReference<out Context?>,
    private val savedStateHandle: SavedStateHandle
) {
    /**
     * Mode 0 is private mode. If the context is gone at construction, prefs is null: every write
     * to it is skipped and searchResponse returns null.
     */
    private val prefs: SharedPreferences? =
        context.get()?.getSharedPreferences(PREFS_NAME, 0)

    //
    // Search responses
    //
    fun saveSearchResponse(searchResponse: RMapSearchResponse) {
        val json = Moshi.Builder()
            .build()
            .adapter(RMapSearchResponse::class.java)
            .toJson(searchResponse)
        // apply() writes to disk asynchronously, but the in-memory preferences are updated
        // immediately.
        prefs?.edit()?.apply {
            putString(PREFS_SEARCH_RESPONSE, json)
            apply()
        }
        // Stores the count, not the data. A response with null listings leaves a null marker, so
        // searchResponse will return null for it.
        savedStateHandle[PREFS_SEARCH_RESPONSE] = searchResponse.listings?.size
    }

    /**
     * Passing commit = true writes synchronously before returning; the default uses the
     * asynchronous apply().
     */
    fun clearSearchResponse(commit: Boolean = false) {
        prefs?.edit()?.apply {
            // Putting null removes the key from the preferences.
            putString(PREFS_SEARCH_RESPONSE, null)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
        savedStateHandle[PREFS_SEARCH_RESPONSE] = null
    }

    /**
     * A null map, or one without a camera position, stores null in every key, which makes
     * savedCameraPosition return null.
     */
    fun saveMapState(map: GoogleMap?) {
        val cameraPosition = map?.cameraPosition
        savedStateHandle[LATITUDE] = cameraPosition?.target?.latitude
        savedStateHandle[LONGITUDE] = cameraPosition?.target?.longitude
        savedStateHandle[ZOOM] = cameraPosition?.zoom
        savedStateHandle[TILT] = cameraPosition?.tilt
        savedStateHandle[BEARING] = cameraPosition?.bearing
        savedStateHandle[MAPTYPE] = map?.mapType
    }

    /**
     * Needs both latitude and longitude. If zoom, tilt or bearing are missing they fall back to
     * 0f.
     */
    val savedCameraPosition: CameraPosition? get() {
        return savedStateHandle.let {
            if (it.get<Double>(LATITUDE) != null && it.get<Double>(LONGITUDE) != null) {
                CameraPosition(
                    LatLng(
                        it.get<Double>(LATITUDE) ?: 0.0,
                        it.get<Double>(LONGITUDE) ?: 0.0
                    ),
                    it.get<Float>(ZOOM) ?: 0f,
                    it.get<Float>(TILT) ?: 0f,
                    it.get<Float>(BEARING) ?: 0f
                )
            } else {
                null
            }
        }
    }

    val savedMapType: Int get() {
        // 1 is the normal map type, used when no map type has been saved.
        return savedStateHandle[MAPTYPE] ?: 1
    }

    /**
     * The JSON is read only when the handle marker exists, and an empty string yields null.
     */
    val searchResponse: RMapSearchResponse? get() {
        return if (savedStateHandle.get<Any>(PREFS_SEARCH_RESPONSE) != null) {
            val json = prefs?.getString(PREFS_SEARCH_RESPONSE, null)
            json?.let {
                val adapter = Moshi.Builder()
                   .build()
                   .adapter(RMapSearchResponse::class.java)
                if (it.isNotEmpty()) adapter.fromJson(it) else null
            }
        } else {
            null
        }
    }

    companion object {
        private const val PREFS_NAME = "mapStateManager"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val ZOOM = "zoom"
        private const val TILT = "tilt"
        private const val BEARING = "bearing"
        private const val MAPTYPE = "MAPTYPE"
        private const val PREFS_SEARCH_RESPONSE = "search_response"
    }
}
