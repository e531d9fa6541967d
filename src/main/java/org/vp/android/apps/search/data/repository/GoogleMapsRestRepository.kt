/*
 * Runs a nearby place search by building a request URL from string resources and sending it
 * through the API from the factory. The call is wrapped by the base class's network helper, which
 * returns a Result holding the list of places. textSearch runs the same request, with its text in
 * place of the keyword.
 */
package org.vp.android.apps.search.data.repository

import android.content.Context
import org.vp.android.apps.search.data.R
import org.vp.android.apps.search.data.api.GoogleMapsApiFactory
import org.vp.android.apps.search.data.model.response.search_maps_poi.MapResult
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.Result

class GoogleMapsRestRepository constructor(
    internetUtils: BaseNetworkUtils,
    private val apiFactory: GoogleMapsApiFactory,
    private val context: Context
) : BaseRepository(
    internetUtils
) {
    suspend fun searchNearByPOI(
        lat: String,
        lng: String,
        tc: String,
    ): Result<List<MapResult>> {
        return this.internetUtils.safeApiCall {
            // The position goes in as "lat,lng", so lat "1.5" and lng "2.5" give
            // "?location=1.5,2.5". The radius is fixed at 10000, and tc and the key are appended
            // as given.
            val url =
                context.resources.getString(R.string.google_places_nearbysearch_url) + "?location=" + lat + "," + lng + "&radius=10000&keyword=" + tc + "&key=" + context.getString(
                    R.string.google_unrestricted_api_key
                )
            val api = apiFactory.api
            // A null results field becomes an empty list, so a successful result never holds null.
            val resultsNear = api.get(url).results ?: mutableListOf()
            Result.Success(resultsNear)
        }
    }

    suspend fun textSearch(
        lat: String,
        lng: String,
        text: String,
    ): Result<List<MapResult>> {
        // The same nearby search as searchNearByPOI, with text as the keyword.
        return searchNearByPOI(lat, lng, text)
    }
}
