/*
 * Holds the parameter pairs of a loaded saved search. Each property is a nullable String that
 * defaults to null, so a key missing from the JSON stays null.
 */
package org.vp.android.apps.search.data.model.response.save_search.load_saved_search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSDSPARAMETERPAIRS(
  val LL_RES_LAT_HIGH: String? = null,
  val LL_RES_LAT_LOW: String? = null,
  val LL_RES_LONG_HIGH: String? = null,
  val LL_RES_LONG_LOW: String? = null,
  val LSEARCH_FG_PUBLIC: String? = null,
  val MAX_RESULTS: String? = null,
  val MS_FG_EMAIL: String? = null,
  val MS_FG_USERNOTIFICATION: String? = null,
  val POLYGON: String? = null,
  val SITE: String? = null,
  val SPHINX_CONTEXT: String? = null,
  val action: String? = null,
  val appVersion: String? = null,
  val cd_Contact: String? = null,
  val controller: String? = null,
  val notificationToken: String? = null,
  val platform: String? = null,
  val platformType: String? = null,
  val resolution: String? = null,
  val sc: String? = null,
  val sd: String? = null,
  val site: String? = null
)
