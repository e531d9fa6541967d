/*
 * Stores the app settings in a private SharedPreferences file: strings directly, and response
 * objects as Moshi JSON text that is decoded again on every read. Each object getter returns null
 * when the key is missing or holds an empty string, and each object setter given null writes null,
 * which removes the key. All writes go through the private edit helper, which batches them on one
 * editor and applies them.
 */
package org.vp.android.apps.search.data

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.stats.StatsResponse
import org.vp.android.apps.search.data.utils.MoshiHelper.fromJson
import org.vp.android.apps.search.data.utils.MoshiHelper.toJson
import java.io.IOException

class Prefs(context: Context) : BasePrefs {

	// Shared Preferences
	override val PREFS_FILENAME: String = "com.vp.app.prefs"

	// Preferences Keys
	override val APP_DEFAULTS_DATA: String = "app_defaults"
	override val USER_DATA: String = "user_data"
	override val FIREBASE_TOKEN: String = "firebase_token"
	override val DEFAULT_FILTERS: String = "default_filters"
	override val COLLECTION : String = "collection"
	override val URL : String = "url"
	/**
	 * Key for statsResponse; unlike the others it is not part of BasePrefs.
	 */
	val STATS : String = "stats"

	/**
	 * Mode 0 is Context.MODE_PRIVATE.
	 */
	val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, 0)

	/**
	 * Each write goes under a new key, the current time in milliseconds, so values pile up rather
	 * than replace one another; the backing field is never assigned, so reading gives the empty
	 * string.
	 */
	override var pushNotification: String = ""
		set(value) = prefs.edit {
			it.putString(System.currentTimeMillis().toString(), value)
		}


	@get:Throws(IOException::class)
	override var appDefaults: AppDefaults?
		get() = prefs.getString(APP_DEFAULTS_DATA, "")?.run {
			// AppDefaults uses its own adapter, built on each access, instead of the MoshiHelper
			// extensions the other properties use.
			val moshi: Moshi = Moshi.Builder().build()
			val jsonAdapter: JsonAdapter<AppDefaults> = moshi.adapter(AppDefaults::class.java)
			if (!this.isNullOrEmpty()) {
				return@run jsonAdapter.fromJson(this)
			} else {
				return@run null
			}
		}
		set(value) = prefs.edit {
			val moshi: Moshi = Moshi.Builder().build()
			val jsonAdapter: JsonAdapter<AppDefaults> = moshi.adapter(AppDefaults::class.java)
			it.putString(APP_DEFAULTS_DATA, jsonAdapter.toJson(value))
		}

	override var userData: LoginResponse?
		get() = prefs.getString(USER_DATA, "")?.run {
			if (!this.isNullOrEmpty()) {
				return@run this.fromJson<LoginResponse>()
			} else {
				return@run null
			}
		}
		set(value) = if (null != value) {
			prefs.edit {
				val userDataJson = value.toJson()
				it.putString(USER_DATA, userDataJson)
			}
		} else {
			prefs.edit {
				it.putString(USER_DATA, null)
			}
		}

	override var firebaseToken: String?
		get() = prefs.getString(FIREBASE_TOKEN,"")
		set(value) = prefs.edit {
			it.putString(FIREBASE_TOKEN, value)
		}

	override var defaultFilters: MyDefaultFilters?
		get() = prefs.getString(DEFAULT_FILTERS, "")?.run {
			if (!this.isNullOrEmpty()) {
				return@run this.fromJson<MyDefaultFilters>()
			} else {
				return@run null
			}
		}
		set(value) = if (null != value) {
			prefs.edit {
				it.putString(DEFAULT_FILTERS, value.toJson())
			}
		} else {
			prefs.edit {
				it.putString(DEFAULT_FILTERS, null)
			}
		}

	override var collection: CollectionsCellsResponse?
		get() = prefs.getString(COLLECTION, "")?.run {
			if (!this.isNullOrEmpty()) {
				return@run this.fromJson<CollectionsCellsResponse>()
			} else {
				return@run null
			}
		}
		set(value) = if (null != value) {
			prefs.edit {
				it.putString(COLLECTION, value.toJson())
			}
		} else {
			prefs.edit {
				it.putString(COLLECTION, null)
			}
		}

	override var statsResponse: StatsResponse?
		get() = prefs.getString(STATS, "")?.run {
			if (!this.isNullOrEmpty()) {
				return@run this.fromJson<StatsResponse>()
			} else {
				return@run null
			}
		}
		set(value) = if (null != value) {
			prefs.edit {
				it.putString(STATS, value.toJson())
			}
		} else {
			prefs.edit {
				it.putString(STATS, null)
			}
		}

	override var url: String
		get() = prefs.getString(URL, "") ?: ""
		set(value) = prefs.edit {
			it.putString(URL, value)
		}

	/**
	 * Runs the writes on one editor and applies them.
	 */
	private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
		// Inside the extension, edit() with no arguments resolves to the SharedPreferences member,
		// not to this helper.
		val editor = edit()
		operation(editor)
		// apply updates memory at once and writes to disk in the background, so a getter called
		// next already sees the value.
		editor.apply()
	}

}
