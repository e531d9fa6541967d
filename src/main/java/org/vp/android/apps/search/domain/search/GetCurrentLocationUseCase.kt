/*
 * Obtains the device's last location and returns it as a Result. invoke switches to the main
 * thread to start high-accuracy updates that feed mLocationCallback. It then blocks on the IO
 * dispatcher until the injected client's lastLocation task completes, and removes the updates
 * again. The callback stores each non-null update in lastKnownLocation, which this code only logs.
 * The returned value comes from lastLocation alone.
 */
package org.vp.android.apps.search.domain.search

import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase

import timber.log.Timber

class GetCurrentLocationUseCase (private var fusedLocationProviderClient: FusedLocationProviderClient,
                                 val context: Context) : BaseUseCase() {

    /**
     * Null until the first update reaches mLocationCallback, and overwritten by every later
     * non-null update.
     */
    var lastKnownLocation: Location? = null

    private val TAG = "GetCurrentLocationUseCase"

    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                if (location != null) {
                    lastKnownLocation = location
                    Timber.tag(TAG).v("location : %s", location)
                }
            }
        }
    }

    /**
     * Asks for an update every 60,000 ms (one minute) and accepts them as often as every 5,000 ms.
     */
    fun getMLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = 1000 * 60
            fastestInterval = 1000 * 5
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    suspend operator fun invoke(): Result<Location> {
        return withContext(Dispatchers.IO) {
            // Location updates must be requested from the main thread
            withContext(Dispatchers.Main) {
                // Updates go through a client built from context, separate from the injected one
                // read below, and are removed once the last location has been read.
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(getMLocationRequest(), mLocationCallback , null )
            }

            val locationResult = fusedLocationProviderClient.lastLocation
            try {
                // Tasks.await blocks this IO thread until the task finishes and rethrows a task
                // failure. The finally block stops the updates in either case.
                Tasks.await(locationResult)
            } finally {
                LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(mLocationCallback)
            }
            // The result is null when no location is available yet, and that case becomes an error
            // with code 0.
            val location = locationResult.result
            if (location != null) {
                Timber.tag(TAG).v("location: %s", location)
                Timber.tag(TAG).v("lastKnownLocation: %s", lastKnownLocation)
                Result.Success(location)
            } else {
                Timber.tag(TAG).v("lastKnownLocation: %s", lastKnownLocation)
                Result.Error(VPThrowable(0, "Location not found"))
            }
        }
    }
}
