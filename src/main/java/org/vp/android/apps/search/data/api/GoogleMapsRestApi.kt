/*
 * Retrofit interface whose single call fetches a caller-built URL and parses the reply as a nearby
 * POI response.
 */
package org.vp.android.apps.search.data.api

import org.vp.android.apps.search.data.model.response.search_maps_poi.SearchMapsNearByPOIResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface GoogleMapsRestApi {

    @GET
    suspend fun get(@Url url: String): SearchMapsNearByPOIResponse

}
