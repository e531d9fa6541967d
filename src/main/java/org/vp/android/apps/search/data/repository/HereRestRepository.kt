/*
 * Searches for points of interest near a position through the API from the factory, passing the
 * key the caller supplies. The call is wrapped by the base class's network helper, which returns a
 * Result holding the list of items.
 */
package org.vp.android.apps.search.data.repository

import android.content.Context
import org.vp.android.apps.search.data.api.HereApiFactory
import org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi.Item
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.Result

class HereRestRepository constructor(
    internetUtils: BaseNetworkUtils,
    private val apiFactory: HereApiFactory,
    private val context: Context
) : BaseRepository(
    internetUtils
) {

    suspend fun searchNearByPOI(
        lat: String,
        lng: String,
        tc: String,
        apiKey: String
    ): Result<List<Item>> {
        return this.internetUtils.safeApiCall {
            val api = apiFactory.api
            // The coordinates are sent as one "lat,lng" string, and a null items field becomes an
            // empty list.
            val itemsNearBy =
                api.searchNearbyPOI("$lat,$lng", tc, apiKey).items ?: mutableListOf()
            Result.Success(itemsNearBy)
        }
    }
}
