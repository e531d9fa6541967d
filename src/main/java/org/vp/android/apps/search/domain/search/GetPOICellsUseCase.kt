/*
 * Looks up points of interest near a coordinate through HereRestRepository and converts them into
 * a PropertyJsonResponse that records each item's distance from that point. The response is
 * serialised with Moshi and sent to RVPSearchRepository, which returns map cells. The two calls
 * run in order, and the second starts only if the first succeeds. invoke turns a failure at either
 * step into a successful empty list.
 */
package org.vp.android.apps.search.domain.search

import android.location.Location

import com.squareup.moshi.Moshi

import org.json.JSONException
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.GetPOIFromMapItemsResponse
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.PoiCell
import org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi.Item
import org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails.PropertyJsonItem
import org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails.PropertyJsonResponse
import org.vp.android.apps.search.data.repository.HereRestRepository
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.domain.BaseUseCase

import timber.log.Timber

class GetPOICellsUseCase(private val repo: RVPSearchRepository, private val googleMapsApiRepo: HereRestRepository):
        BaseUseCase() {

    private val TAG = "GetPOICellsUseCase"

    /**
     * The text argument is passed on as the type for the nearby search.
     */
    suspend operator fun invoke(lat: String,
                                long: String,
                                text: String,
                                apiKey: String): Result<List<PoiCell>> {

        var pacells: List<PoiCell> = arrayListOf()

        // An error from either step is dropped here, so callers cannot tell a failure apart from
        // an empty result.
        when(val result = callApiForSingleItem(lat, long, text, apiKey)) {
            is Result.Success -> {
                // A null CELLS field also yields an empty list.
                pacells = result.data.CELLS ?: arrayListOf()
            }
            is Result.Error -> { }
        }

        return Result.Success(pacells)
    }

    private suspend fun callApiForSingleItem(lat: String,
                                             long: String,
                                             type: String,
                                             apiKey: String): Result<GetPOIFromMapItemsResponse> {
        // On error the method returns at once, so the cells request is never made.
        when(val result = googleMapsApiRepo.searchNearByPOI(lat, long, type, apiKey)) {
            is Result.Success -> {
                val placesResults: List<Item> = result.data
                val jsonCorePlaceItem: PropertyJsonResponse = generatePropertyJSONFromResults(placesResults, lat, long)
                val adapter = Moshi.Builder().build().adapter(PropertyJsonResponse::class.java)
                val strJSONCorePlaceItem = adapter.toJson(jsonCorePlaceItem)
                // The adapter's output is already a String, so toString() passes the same text on.
                return when (val cellsResult = repo.getPOICellsFromMapItems(strJSONCorePlaceItem.toString())) {
                    is Result.Success -> cellsResult
                    is Result.Error -> cellsResult.failure()
                }
            }
            is Result.Error -> return result.failure()
        }
    }

    /**
     * The lat and long strings are the search origin, and every distance is measured from them.
     */
    private fun generatePropertyJSONFromResults(results: List<Item>, lat: String, long: String): PropertyJsonResponse {
        Timber.tag(TAG).v("--- Start generatePropertyJSONFromResults ---")
        val response = PropertyJsonResponse()
        val mapItems = arrayListOf<PropertyJsonItem>()
        for (item in results) {
            val mapItem = PropertyJsonItem()
            // An item without a position falls back to 0.0, and its distance is then measured to
            // that coordinate.
            val itemLat = item.position?.lat ?: 0.0
            val itemLng = item.position?.lng ?: 0.0
            try {
                mapItem.name = item.title
                mapItem.place_id = ""
                mapItem.address = item.address?.label
                mapItem.lat = itemLat.toString()
                mapItem.long = itemLng.toString()
                val distance = FloatArray(1)
                // Location.distanceBetween writes the result in metres into distance[0]. The
                // conversion below turns it into a string of miles, so 3218.68 metres gives about
                // "2.0".
                Location.distanceBetween(StringHelper.doubleValue(lat), StringHelper.doubleValue(long), itemLat, itemLng, distance)
                // Distance converted from metres to miles
                mapItem.distance = "" + distance[0] / 1609.34
                // An item is added only after all its fields are set, and items keep the order of
                // results.
                mapItems.add(mapItem)
            } catch (e: JSONException) {
                Timber.tag(TAG).v("Could not parse JSON: $e")
            }
        }
        try {
            response.mapItems = mapItems
        } catch (e: JSONException) {
            Timber.tag(TAG).v("Could not parse JSON: $e")
        }
        return response
    }
}
