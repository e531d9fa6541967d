/*
 * Retrofit interface with one GET to the discover endpoint that returns a HerePOIResponse.
 */
package org.vp.android.apps.search.data.api

import org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi.HerePOIResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HereRestApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/v1/discover")
    suspend fun searchNearbyPOI(
        @Query("at") latLng: String,
        @Query("q") query: String,
        @Query("apiKey") apiKey: String
    ): HerePOIResponse

}
