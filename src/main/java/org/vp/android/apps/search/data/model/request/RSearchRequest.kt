/*
 * Holds the optional filters for a listing search as nullable strings and flattens them into a
 * key-value map. Callers set only the filters they need, then call toMap, which leaves out every
 * unset filter.
 */
package org.vp.android.apps.search.data.model.request

/**
 * Every property is a mutable var that defaults to null, so a request can be built with named
 * arguments or filled in step by step. Being a data class, it also gets equals and copy.
 */
data class RSearchRequest(
    var LL_RES_LONG_LOW: String? = null,
    var cd_Contact: String? = null,
    var LS_IND_GARAGE_LOW: String? = null,
    var L_MLS_NUMBER: String? = null,
    var LRD_LAUNDRY_LOCATION: String? = null,
    var LC4_V43C: String? = null,
    var resolution: String? = null,
    var LC4_V49C: String? = null,
    var LS_YR_STRUCT_BUILT_LOW: String? = null,
    var LS_AMT_STRUCT_SQFT_ACT_LOW: String? = null,
    var LS_NO_BEDROOMS: String? = null,
    var Sort: String? = null,
    var SPHINX_TEXT_SEARCH: String? = null,
    var LRD_MASTER_FIRSTFLOOR: String? = null,
    var MAX_RESULTS: String? = null,
    var LL_NO_ACRES_TOTAL_LOW: String? = null,
    var L_IND_OPENHOUSE: String? = null,
    var LSEARCH_AMT_SEARCH_PRICE_LOW: String? = null,
    var LSEARCH_AMT_SEARCH_PRICE_HIGH: String? = null,
    var LL_RES_LAT_LOW: String? = null,
    var LL_FG_WATERACCESS: String? = null,
    var L_LISTING_DATE_CALC_DAYS_HIGH: String? = null,
    var L_LISTINGSTATUS: String? = null,
    var LL_RES_LAT_HIGH: String? = null,
    var LS_NO_BATHROOMS: String? = null,
    var LL_RES_LONG_HIGH: String? = null,
    var POLYGON: String? = null
) {

    /**
     * Each non-null property goes in under a key spelled exactly like the property name. A null
     * property is left out rather than stored, since the map's values are typed Any, which is
     * non-null. For example, with only LS_NO_BEDROOMS = "3" and Sort = "price" set, the result is
     * {LS_NO_BEDROOMS=3, Sort=price}. Only null is checked, so empty strings are kept.
     */
    fun toMap(): Map<String, Any> {
        // A HashMap keeps no insertion order, so callers should not rely on the order of keys.
        val map = hashMapOf<String, Any>()
        LL_RES_LONG_LOW?.let { map["LL_RES_LONG_LOW"] = it }
        cd_Contact?.let { map["cd_Contact"] = it }
        LS_IND_GARAGE_LOW?.let { map["LS_IND_GARAGE_LOW"] = it }
        L_MLS_NUMBER?.let { map["L_MLS_NUMBER"] = it }
        LRD_LAUNDRY_LOCATION?.let { map["LRD_LAUNDRY_LOCATION"] = it }
        LC4_V43C?.let { map["LC4_V43C"] = it }
        // The keys keep the properties' mixed casing, as with resolution, cd_Contact and Sort, so
        // renaming a property changes the key it is sent under.
        resolution?.let { map["resolution"] = it }
        LC4_V49C?.let { map["LC4_V49C"] = it }
        LS_YR_STRUCT_BUILT_LOW?.let { map["LS_YR_STRUCT_BUILT_LOW"] = it }
        LS_AMT_STRUCT_SQFT_ACT_LOW?.let { map["LS_AMT_STRUCT_SQFT_ACT_LOW"] = it }
        LS_NO_BEDROOMS?.let { map["LS_NO_BEDROOMS"] = it }
        Sort?.let { map["Sort"] = it }
        SPHINX_TEXT_SEARCH?.let { map["SPHINX_TEXT_SEARCH"] = it }
        LRD_MASTER_FIRSTFLOOR?.let { map["LRD_MASTER_FIRSTFLOOR"] = it }
        MAX_RESULTS?.let { map["MAX_RESULTS"] = it }
        LL_NO_ACRES_TOTAL_LOW?.let { map["LL_NO_ACRES_TOTAL_LOW"] = it }
        L_IND_OPENHOUSE?.let { map["L_IND_OPENHOUSE"] = it }
        LSEARCH_AMT_SEARCH_PRICE_LOW?.let { map["LSEARCH_AMT_SEARCH_PRICE_LOW"] = it }
        LSEARCH_AMT_SEARCH_PRICE_HIGH?.let { map["LSEARCH_AMT_SEARCH_PRICE_HIGH"] = it }
        LL_RES_LAT_LOW?.let { map["LL_RES_LAT_LOW"] = it }
        LL_FG_WATERACCESS?.let { map["LL_FG_WATERACCESS"] = it }
        L_LISTING_DATE_CALC_DAYS_HIGH?.let { map["L_LISTING_DATE_CALC_DAYS_HIGH"] = it }
        L_LISTINGSTATUS?.let { map["L_LISTINGSTATUS"] = it }
        LL_RES_LAT_HIGH?.let { map["LL_RES_LAT_HIGH"] = it }
        LS_NO_BATHROOMS?.let { map["LS_NO_BATHROOMS"] = it }
        LL_RES_LONG_LOW?.let { map["LL_RES_LONG_LOW"] = it }
        LL_RES_LONG_HIGH?.let { map["LL_RES_LONG_HIGH"] = it }
        POLYGON?.let { map["POLYGON"] = it }
        // Each call builds and returns a new map.
        return map
    }
}
