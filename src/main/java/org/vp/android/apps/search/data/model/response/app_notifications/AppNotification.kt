/*
 * Holds one notification record decoded by Moshi from a JSON response. Every property is a
 * nullable String defaulting to null, so a key missing from the JSON leaves its property null, and
 * counts, dates and list fields all stay as raw text. With no @Json annotations, each JSON key
 * must match a property name exactly, case included.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time. Because the count and list properties
 * are plain strings, callers must convert them to numbers or parse them into objects themselves,
 * and must handle null.
 */
@JsonClass(generateAdapter = true)
data class AppNotification(

	val MSSN_CD_CONTACT: String? = null,
	val MSSN_CD_CONTACT_COLTYPE: String? = null,
	val MSSN_CD_SEARCHID: String? = null,
	val MSSN_CD_SEARCHID_COLTYPE: String? = null,
	val MSSN_CD_SEARCHNOTIFICATIONID: String? = null,
	val MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE: String? = null,
	val MSSN_DT_DISABLED: String? = null,
	val MSSN_DT_DISABLED_COLTYPE: String? = null,
	val MSSN_DT_LASTVIEWED: String? = null,
	val MSSN_DT_LASTVIEWED_COLTYPE: String? = null,
	val MSSN_DT_RUN: String? = null,
	val MSSN_DT_RUN_COLTYPE: String? = null,
	val MSSN_JSONNEWLISTINGSLIST: String? = null,
	val MSSN_JSONNEWLISTINGSLIST_COLTYPE: String? = null,
	val MSSN_JSONNEWLISTINGSLIST_COUNT: String? = null,
	val MSSN_JSONOPENHOUSELIST: String? = null,
	val MSSN_JSONOPENHOUSELIST_COLTYPE: String? = null,
	val MSSN_JSONOPENHOUSELIST_COUNT: String? = null,
	val MSSN_JSONPRICECHANGELIST: String? = null,
	val MSSN_JSONPRICECHANGELIST_COLTYPE: String? = null,
	val MSSN_JSONPRICECHANGELIST_COUNT: String? = null,
	val MSSN_JSONSOLDLIST: String? = null,
	val MSSN_JSONSOLDLIST_COLTYPE: String? = null,
	val MSSN_JSONSOLDLIST_COUNT: String? = null,
	val MSSN_JSONSTATUSCHANGELIST: String? = null,
	val MSSN_JSONSTATUSCHANGELIST_COLTYPE: String? = null,
	val MSSN_JSONSTATUSCHANGELIST_COUNT: String? = null,
	val MSSN_NOTIFICATIONTOKEN: String? = null,
	val MSSN_NOTIFICATIONTOKEN_COLTYPE: String? = null,
	val MSSN_SINGLE_CD_MLS: String? = null,
	val MSSN_TOTALCOUNT: String? = null,
	val MSS_NM_SEARCH: String? = null,
	val MSS_NM_SEARCH_COLTYPE: String? = null,
	val DA: String? = null
)
