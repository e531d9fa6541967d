/*
 * Builds GoogleMapsRestApi over Retrofit: each factory makes one OkHttp client with 60-second
 * timeouts and one Moshi instance, and api is created from them at construction.
 */
package org.vp.android.apps.search.data.api

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.vp.android.apps.search.data.helpers.AppDefaults
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class GoogleMapsApiFactory(private val appDefaults: AppDefaults) {
    val logging = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }

    private val okHttpClient = OkHttpClient().newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(logging)
        .build()

    var moshi = Moshi.Builder().build()

    /**
     * Each call returns a new Retrofit that shares the same client and Moshi instance, with the
     * base URL read from appDefaults at that moment.
     */
    fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(appDefaults.vpAgentAPIBaseURLString)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * This is declared after okHttpClient and moshi because property initializers run top to
     * bottom, so retrofit() would otherwise see them unset.
     */
    val api: GoogleMapsRestApi = retrofit().create(GoogleMapsRestApi::class.java)

}
