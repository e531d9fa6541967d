package org.vp.android.apps.search.data.model.response.agent_info_response

import com.squareup.moshi.JsonClass

/**
 * A listing of the agent's, as the agent-information call returns it.
 */
@JsonClass(generateAdapter = true)
data class AgentDetailPSummeryClass(
    val A_CD_COMPANY: String? = null,
    val LA_FG_SHOWONWEB: String? = null,
    val LC4_V34C: String? = null,
    val LDID_I5NT: String? = null,
    val LDID_I7NT: String? = null,
    val LP_PHOTODESC_1: String? = null,
    val LP_PHOTO_URL: String? = null,
    val LSEARCH_DETAILURL: String? = null,
    val LSEARCH_DT_LISTING_PRICECHG: String? = null,
    val LSEARCH_PCT_LISTINGPRICECHG: String? = null,
    val LS_NO_BATHROOMS: String? = null,
    val LS_NO_BEDROOMS: String? = null,
    val L_CD_LOCATION: String? = null,
    val L_CD_MLS: String? = null,
    val L_CD_SOURCE: String? = null,
    val L_IND_OPENHOUSE: String? = null,
    val L_LISTINGADDR1: String? = null,
    val L_LISTINGCITY: String? = null,
    val L_LISTINGSTATE: String? = null,
    val L_LISTINGSTATUS: String? = null,
    val L_LISTING_DATE: String? = null,
    val L_LISTING_PRICE: String? = null,
    val L_MLS_NUMBER: String? = null,
    val O_NM_OFFICE: String? = null,
    val cd_MLS: String? = null,
    val l_listing_date: String? = null
)
