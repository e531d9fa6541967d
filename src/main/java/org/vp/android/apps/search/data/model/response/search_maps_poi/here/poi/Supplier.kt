/*
 * Holds a supplier id, null when absent; Moshi pairs it with SupplierJsonAdapter.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Supplier(
    val id: String? = null
)
