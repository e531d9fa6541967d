/*
 * Builds a two-entry string map for a coming-soon listing query; both fields are non-null with
 * defaults, so both keys are always present.
 */
package org.vp.android.apps.search.data.model.request.reo_coming_soon

data class REOComingSoonRequest(

	var L_CD_SOURCE_NOT : String = "MILANSING",
	var L_LISTINGSTATUS : String = "Coming Soon"

) {

	fun toMap(): Map<String, String> {
		val map: MutableMap<String, String> = mutableMapOf()

		map["L_CD_SOURCE_NOT"] = L_CD_SOURCE_NOT
		map["L_LISTINGSTATUS"] = L_LISTINGSTATUS

		return map
	}

}
