/*
 * Runs network calls only when the device reports an active, connected network, and turns
 * exceptions they throw into error values. The instance check combines the companion's two
 * ConnectivityManager queries. safeApiCall returns Result.Error values, while safeApiCallAsync
 * returns Fail values and shows a toast on the main thread for some failures.
 */
package org.vp.android.apps.search.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable

class NetworkUtils(internal var context: Context) : BaseNetworkUtils {

    private val TAG = "NetworkUtils"

    /**
     * Both checks must pass, so a network that is still connecting yields false because isOnline
     * requires isConnected.
     */
    override fun isNetworkAvailable(): Boolean =
        isNetworkAvailable(context) && isOnline(context)

    override suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<out T> {
        return if (isNetworkAvailable()) {
            try {
                call.invoke()
            } catch (e: Exception) {
                // Code 0 marks a thrown exception, and the Globals message is used when
                // localizedMessage is null.
                Result.Error(VPThrowable(0, e.localizedMessage ?: Globals.ERROR_UNABLE_TO_CONNECT))
            }

        } else {
            // Code 1 with an empty message marks that no network was found before the call.
            Result.Error(VPThrowable(1, ""))
        }

    }

    override suspend fun <T> safeApiCallAsync(call: suspend () -> Async<T>): Async<T> {
        if (isNetworkAvailable()) {
            try {
                return call.invoke()
            } catch (e: Exception) {
                Log.e(TAG, "Exception: " + e.message)
                // An UnknownHostException only shows a toast, then falls through to the Fail after
                // the try block.
                if (e is UnknownHostException) {
                    // The toast is shown inside withContext on the main dispatcher.
                    withContext(MyDispatchers.main) {
                        Toast.makeText(context, "No Internet Available", Toast.LENGTH_SHORT).show()
                    }
                } else if (e is CancellationException) {
                    // Cancellation is returned as a Fail with the no-internet message instead of
                    // being rethrown.
                    return Fail(VPThrowable(1, "No Internet Available"))
                } else {
                    return Fail(VPThrowable(1, e.localizedMessage ?: Globals.ERROR_UNABLE_TO_CONNECT))
                }
            }

        } else {
            withContext(Dispatchers.Main) { Toast.makeText(context, "No Internet Available", Toast.LENGTH_SHORT).show() }
            return Fail(VPThrowable(1, "No Internet Available"))
        }

        // Reached only through the UnknownHostException branch.
        return Fail(VPThrowable(1, "No Internet Available"))
    }

    companion object {

        fun isNetworkAvailable(context: Context): Boolean {
            val connMgr = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            // isConnectedOrConnecting also accepts a network that is still connecting.
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }

        fun isOnline(context: Context): Boolean {
            val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val netInfo = connectivityManager.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }
    }


}
