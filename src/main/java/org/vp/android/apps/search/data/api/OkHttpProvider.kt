/*
 * Lazily builds one shared OkHttpClient and hands the same instance back on every later call.
 */
package org.vp.android.apps.search.data.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OkHttpProvider {

    private var okHttpClient: OkHttpClient? = null

    /**
     * Applies to read and connect only; the write timeout is never set and keeps OkHttp's default.
     */
    private val REQUEST_TIMEOUT = 3L

    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder()
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .build()
        }
        return okHttpClient!!
    }
}
