/*
 * Publishes the device position as a state flow of UI models, using the fused location client, and
 * can prompt the user to turn location settings on. updateLocationIfRequired first reads the
 * cached last location and publishes it. It falls back to updateLocation when there is no client
 * yet, no cached fix, a stale fix or a failed lookup. updateLocation creates the client on demand
 * and registers locationCallback for one update, which overwrites updatedLocation and the flow.
 * turnOnGps checks settings against mLocationSettingsRequest, and stopLocationUpdates unregisters
 * the callback.
 */
package org.vp.android.apps.search.ui.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.Event

import timber.log.Timber

class VPLocationProvider(
    private val context: Context
) {
    var updatedLocation: Location? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null
    val TAG = "VPLocationProvider"
    /**
     * Read once, when locationRequest below is built, so the request always uses the initial 0f;
     * changing this later would not alter that request.
     */
    var MIN_LOCATION_UPDATE_DISTANCE = 0f
        private set
    val MAX_REQUEST_TIME =
        20 * 60 * 1000L //Expire location updates after 20 minutes of request start
    val LOCATION_STALE_INTERVAL = 10_000L // interval in millis after which location should be updated

    /**
     * Asks for a single fix at balanced power, and the request lapses MAX_REQUEST_TIME after it
     * starts if no fix arrives.
     */
    val locationRequest = LocationRequest()
        .setNumUpdates(1)
        .setSmallestDisplacement(MIN_LOCATION_UPDATE_DISTANCE)
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setExpirationDuration(MAX_REQUEST_TIME)

    /**
     * Used only by turnOnGps to check whether the device settings can satisfy locationRequest.
     */
    val mLocationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .build()

    /**
     * Observers see this initial model before any fix, and it stays the value if every request
     * fails, since failures are only logged.
     */
    val _locationLiveData = MutableStateFlow<ApiResultUIModel<LatLng>>(ApiResultUIModel(true))
    val locationLiveData: StateFlow<ApiResultUIModel<LatLng>>
        get() = _locationLiveData


    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            // Finally update location
            result?.let { locationResult ->
                Timber.tag(TAG).e(locationResult.toString())
                // If the result has no last location, the published coordinates fall back to 0.0,
                // 0.0.
                updatedLocation = locationResult.lastLocation
                _locationLiveData.value = ApiResultUIModel(
                    showProgress = false,
                    showSuccess = Event(Result.Success(
                        LatLng(
                            updatedLocation?.latitude ?: 0.0,
                            updatedLocation?.longitude ?: 0.0,
                        )
                    ))
                )
            }
        }

        // Only logs; nothing is published to the flow when location becomes unavailable.
        override fun onLocationAvailability(availability: LocationAvailability?) {
            availability?.let {
                if (!it.isLocationAvailable) {
                    Timber.tag(TAG).e("Location unavailable")
                }
            }
        }
    }

    /**
     * On the very first call the client is still null, so the cache is skipped and updateLocation
     * is called directly; the client only exists after that.
     */
    fun updateLocationIfRequired() {
        // First get existing location from cache
        val locationAlreadyFetched = mFusedLocationClient
            ?.lastLocation
            ?.addOnSuccessListener { location: Location? ->
                updatedLocation = location
                // A cached location, if any, is published before the staleness check, so observers
                // may see an old position first and may get a second value from
                // locationCallback.
                if (location != null)
                    _locationLiveData.value =
                    ApiResultUIModel(
                        showProgress = false,
                        showSuccess = Event(Result.Success(
                            LatLng(
                                updatedLocation?.latitude ?: 0.0,
                                updatedLocation?.longitude ?: 0.0,
                            )
                        ))
                    )
                // Get the time stamp and check if it's stale or not
                val currentTime = System.currentTimeMillis()
                // Age of the fix in millis. For example, a fix taken 5_000 ms ago is below the
                // 10_000 interval and is kept, while one taken 12_000 ms ago triggers a fresh
                // request.
                val locationStaleTime = currentTime - (updatedLocation?.time ?: 0L)

                // Even if location exists, it could be an old one, so if it's older than
                // LOCATION_STALE_INTERVAL, update location

                if (updatedLocation == null || locationStaleTime >= LOCATION_STALE_INTERVAL) {
                    Timber.tag(TAG).e(
                        "Location is  of %s, updating...",
                        TimeUtils.getFullDateAndTime(updatedLocation?.time ?: 0L)
                    )
                    // The fresh fix reaches observers through locationCallback, after the cached
                    // one published above.
                    updateLocation()
                }
                else // location is recent enough, no update needed
                    Timber.tag(TAG).e("Location is already up-to-date")
            }?.addOnFailureListener {
                // Get new location instead and proceed
                updateLocation()
            }

        // The null-safe chain yields null only when mFusedLocationClient is null, so this covers
        // the case where no cache lookup was started.
        if (locationAlreadyFetched == null)
            updateLocation()
    }

    fun updateLocation() {
        // Initialize FusedLocationProviderClient and request updates
        val result = runCatching {
            if (mFusedLocationClient == null)
                // Created once and reused; later updateLocationIfRequired calls rely on this to
                // reach the cache path.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // Callbacks run on the main looper, so flow updates happen on the main thread.
            mFusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        // Any exception from creating the client or requesting updates is caught by runCatching
        // and logged below, not thrown to the caller.
        if (result.isSuccess) result.getOrNull()
            .also { Timber.tag(TAG).e("Location request has been created successfully") }
        result.exceptionOrNull()?.let { Timber.tag(TAG).e(it) }
    }

    fun turnOnGps(
        activity: Activity,
        gpsActivityLauncher: ActivityResultLauncher<IntentSenderRequest>,
        onGpsListener: (locationState: Boolean) -> Unit
    ) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the GPS provider is checked; when it is on, the listener gets true at once and no
        // settings check is made.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            onGpsListener(true)
        else {
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(mLocationSettingsRequest)

            // Passing the activity ties these listeners to its lifecycle.
            task.addOnSuccessListener(activity) {
                onGpsListener(true)
            }
            task.addOnFailureListener(activity) { e ->
                when ((e as ApiException).statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = e as ResolvableApiException
                        val intentSenderRequest = IntentSenderRequest
                            .Builder(resolvable.resolution)
                            .build()
                        // The user's choice in the system dialog comes back through the launcher's
                        // own result callback, not through onGpsListener.
                        gpsActivityLauncher.launch(intentSenderRequest)

                    } catch (sendEx: IntentSender.SendIntentException) {
                        Timber.tag(TAG).e("PendingIntent unable to execute request.")
                    }
                    // This case cannot be resolved in-app, so the user is only told by a toast to
                    // change the settings manually.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                        Timber.tag(TAG).e(errorMessage)
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun stopLocationUpdates() {
        // Stops deliveries to locationCallback but keeps the client, so a later updateLocation
        // reuses it.
        mFusedLocationClient?.removeLocationUpdates(locationCallback)
    }
}
