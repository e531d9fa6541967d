/*
 * Turns a free-text keyword into search list items using the Google Places SDK, on the IO
 * dispatcher. It asks for autocomplete predictions biased toward the given bounds, then fetches
 * the location and formatted address of each prediction one after another. Each result becomes a
 * UIVPSearchListItem with a zoom picked from the address text. Any exception in either step yields
 * a single error result rather than a partial list.
 */
package org.vp.android.apps.search.domain.search

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.gson.Gson

import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import org.vp.android.apps.search.data.model.ui.UIKeywordSearchData
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.ui.main_search.property_search.items.UIVPSearchListItem

import timber.log.Timber

class SearchByKeywordUseCase(private val context: Context) : BaseUseCase() {


    suspend operator fun invoke(
        keyword: String, defaultBounds: LatLngBounds
    ): Result<List<UIVPSearchListItem>> = withContext(MyDispatchers.IO) {
        try {
            // A new Places client is created on every invocation, so no client is kept between
            // searches.
            val updatedPlacesClient = Places.createClient(context)
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(RectangularBounds.newInstance(defaultBounds)).setQuery(keyword)
                .build()
            // await suspends until the Task finishes and throws if it failed, which lands in the
            // catch below.
            val predictionResponse = updatedPlacesClient.findAutocompletePredictions(request).await()
            val data = predictionResponse.autocompletePredictions.map { prediction ->
                val placeRequest = FetchPlaceRequest.newInstance(
                    prediction.placeId, listOf(Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)
                )

                // One fetchPlace call per prediction, each awaited in turn, so five predictions
                // mean five sequential requests, and one failure discards them all.
                val placeData = updatedPlacesClient.fetchPlace(placeRequest).await()
                val place = placeData.place
                val address = place.formattedAddress ?: "Unknown Address"
                val location: LatLng? = place.location
                val zoom = getZoomForPlace(address)
                val res = UIVPSearchListItem(
                    UIKeywordSearchData(
                        address, LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0),
                        zoom = zoom
                    )
                )
                res
            }

            Timber.tag("SearchByKeywordUseCase").v("zoom: ${Gson().toJson(data)}")
            Result.Success(data)
        } catch (e: Exception) {
            Timber.tag("SearchByKeywordUseCase").e(e, "Error fetching places")
            // The cause is only logged; callers always get code 0 and the same message.
            Result.Error(VPThrowable(0, "Location not found"))
        }
    }

    private fun getZoomForPlace(address: String): Float {
        // The checks are case-sensitive and run in order, so "Main Street, Lake City" matches
        // "Street" first and gets 16f.
        return when {
            address.contains("Street") -> 16f  // Street level zoom
            address.contains("City") -> 14f    // City level zoom
            else -> 12f  // Default zoom for locality or city
        }
    }
}
