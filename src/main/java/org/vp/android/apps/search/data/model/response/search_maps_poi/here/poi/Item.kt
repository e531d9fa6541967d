/*
 * Holds one point-of-interest result for Moshi to read and write; every property is optional, with
 * list properties defaulting to empty lists and the rest to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

/**
 * ItemJsonAdapter falls back to these defaults whenever a key is absent from the input.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val access: List<Acces>? = arrayListOf(),

    val address: Address? = null,

    val categories: List<Category>? = arrayListOf(),

    val chains: List<Chain>? = arrayListOf(),

    val contacts: List<Contact>? = arrayListOf(),

    val distance: Int? = null,

    val id: String? = null,

    val language: String? = null,

    val ontologyId: String? = null,

    val openingHours: List<OpeningHour>? = arrayListOf(),

    val payment: Payment ? = null,

    val position: Position ? = null,

    val references: List<Reference>? = arrayListOf(),

    val resultType: String? = null,

    val title: String? = null
)
