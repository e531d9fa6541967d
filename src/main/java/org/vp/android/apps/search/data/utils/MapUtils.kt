/*
 * Builds static-map image URLs for a coordinate and downloads an image from such a URL as a
 * Bitmap, so the output of getImageUrlForLocation can be passed to getBitmap.
 */
package org.vp.android.apps.search.data.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class MapUtils(
    private val apiKey: String
) {
    private val TAG = "MapUtils"

    fun getImageUrlForLocation(
        lat: Double,
        lng: Double,
        isSatellite: Boolean = false
    ): String {
        // Both variants use zoom 16 and an 800x300 size. For example, lat 12.5 and lng 77.25 give
        // center=12.5,77.25, and the satellite variant also adds maptype=satellite.
        return if (isSatellite) {
            "https://maps.google.com/maps/api/staticmap?center=" +
                    lat + "," + lng + "&t=k" + "&zoom=16&size=800x300&sensor=false&key=" + apiKey + "&maptype=satellite"
        } else {
            "https://maps.google.com/maps/api/staticmap?center=" +
                    lat + "," + lng + "&t=m" + "&zoom=16&size=800x300&sensor=false&key=" + apiKey
        }
    }

    @Throws(IOException::class)
    fun getBitmap(url: String): Bitmap? {
        Timber.tag(TAG).v("url : %s", url)

        val request: Request = Request.Builder().url(url).build()
        // A new client with 60-second timeouts is built on every call, and execute blocks the
        // calling thread, throwing IOException if the network fails.
        val httpClient = OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
        val response: Response = httpClient.newCall(request).execute()
        // use closes the response; a missing body or bytes that cannot be decoded give null.
        return response.use { r -> r.body?.byteStream()?.let { BitmapFactory.decodeStream(it) } }
    }
}
