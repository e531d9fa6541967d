/*
 * Saves the property details screen state across process death. The details response goes to
 * SharedPreferences as JSON, and its cd_MLS goes into the SavedStateHandle as a marker. The
 * send-me-info request is kept whole in the handle as a JSON string. getPropertyDetailsResponse
 * reads the prefs only while the marker is non-null, whereas getSendMeInfoRequest depends on the
 * handle alone.
 */
package org.vp.android.apps.search.ui.main_search.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import java.lang.ref.WeakReference
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse

/**
 * Keeps the property details state in the ViewModel's [SavedStateHandle] so it survives process death,
 * and stores the property details response in [SharedPreferences] so it can be restored.
 */
class PropertyStateManager(
    context: WeakReference<out Context?>,
    private val savedStateHandle: SavedStateHandle
) {
    /**
     * Mode 0 is private mode. A context already gone at construction leaves prefs null, so details
     * are neither written nor read back.
     */
    private val prefs: SharedPreferences? =
        context.get()?.getSharedPreferences(PREFS_NAME, 0)

    //
    // Property Details
    //
    fun savePropertyDetailsState(
        propertyDetailsResponse: PropertyDetailsResponse,
        sendMeInfoRequest: SendMeInfoRequest
    ) {
        prefs?.edit()?.apply {
            val json = Moshi.Builder()
                .build()
                .adapter(PropertyDetailsResponse::class.java)
                .toJson(propertyDetailsResponse)
            putString(PROPERTY_DETAILS_RESPONSE_PREFS, json)
            apply()
        }
        // A response whose cd_MLS is null leaves no marker, so getPropertyDetailsResponse returns
        // null for it.
        savedStateHandle[PROPERTY_DETAILS_RESPONSE_PREFS] =
            propertyDetailsResponse.cd_MLS
        // Kept as a JSON string in the handle, without going through SharedPreferences.
        savedStateHandle[SEND_INFO_REQUEST] =
            Moshi.Builder().build().adapter(SendMeInfoRequest::class.java).toJson(sendMeInfoRequest)
    }

    /**
     * commit = true writes synchronously; the default apply() is asynchronous. Both handle keys
     * are cleared either way.
     */
    fun clearPropertyDetailsState(commit: Boolean = false) {
        prefs?.edit()?.apply {
            putString(PROPERTY_DETAILS_RESPONSE_PREFS, null)
            if (commit) {
                commit()
            } else {
                apply()
            }
        }
        savedStateHandle[PROPERTY_DETAILS_RESPONSE_PREFS] = null
        savedStateHandle[SEND_INFO_REQUEST] = null
    }

    /**
     * Gated on the cd_MLS marker. Missing or empty JSON gives null.
     */
    fun getPropertyDetailsResponse(): PropertyDetailsResponse? {
        return if (savedStateHandle.get<Any?>(PROPERTY_DETAILS_RESPONSE_PREFS) != null) {
            val json = prefs?.getString(PROPERTY_DETAILS_RESPONSE_PREFS, null)
            json?.let {
                val adapter = Moshi.Builder()
                    .build()
                    .adapter(PropertyDetailsResponse::class.java)
                if (it.isNotEmpty()) adapter.fromJson(it) else null
            }
        } else {
            null
        }
    }

    /**
     * A missing or empty string gives null.
     */
    fun getSendMeInfoRequest(): SendMeInfoRequest? {
        val request = savedStateHandle.get<String>(SEND_INFO_REQUEST)
        return if (request == null) {
            null
        } else {
            val adapter = Moshi.Builder()
                .build()
                .adapter(SendMeInfoRequest::class.java)
            if (request.isNotEmpty()) adapter.fromJson(request) else null
        }
    }

    companion object {
        private const val PREFS_NAME = "propertyStateManager"
        private const val PROPERTY_DETAILS_RESPONSE_PREFS = "property_details_response"
        private const val SEND_INFO_REQUEST = "send_info_request_property_details"
    }
}
