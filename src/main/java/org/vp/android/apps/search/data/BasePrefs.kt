/*
 * Declares the app's persisted settings: the preference file name and key names, plus typed
 * properties for cached server responses, the push token, a URL and push notification text; Prefs
 * implements it over SharedPreferences.
 */
package org.vp.android.apps.search.data

import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.stats.StatsResponse
import java.io.IOException

interface BasePrefs {

	// Shared Preferences
	val PREFS_FILENAME: String

	// Preferences Keys
	val APP_DEFAULTS_DATA: String
	val USER_DATA: String
	val FIREBASE_TOKEN: String
	val DEFAULT_FILTERS: String
	val COLLECTION : String
	val URL: String

	/**
	 * Reading appDefaults is declared to throw IOException, which Moshi parsing can raise.
	 */
	@get:Throws(IOException::class)
	var appDefaults: AppDefaults?
	var userData: LoginResponse?
	var firebaseToken : String?
	var defaultFilters: MyDefaultFilters?
	var collection: CollectionsCellsResponse?
	var statsResponse: StatsResponse?
	var url: String

	var pushNotification: String

}
