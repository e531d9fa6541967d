/*
 * Contract for running suspend API calls wrapped in Result or Async, and for checking
 * connectivity.
 */
package org.vp.android.apps.search.data.utils

import com.airbnb.mvrx.Async

interface BaseNetworkUtils {
    suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T>
    suspend fun <T> safeApiCallAsync(call: suspend () -> Async<T>): Async<T>
    fun isNetworkAvailable(): Boolean
}
