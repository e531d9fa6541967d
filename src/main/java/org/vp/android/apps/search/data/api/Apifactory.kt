/*
 * Builds the Retrofit service for the listing API. It creates one OkHttpClient whose interceptor
 * stamps every request with app, device and user headers, adds a Moshi converter, and creates the
 * RVPApi implementation once, at construction. Debug builds add body logging and a Pluto inspector
 * to the same chain. Every build uses 60-second read, write and connect timeouts.
 */
package org.vp.android.apps.search.data.api

import android.content.Context
import android.os.Build
import com.mocklets.pluto.PlutoInterceptor
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class Apifactory(
    private val context: Context,
    private val prefs: BasePrefs,
    private val appVersion: String,
    private val dataManager: BaseDataManager,
    private val serverData: ServerData
) {
    /**
     * Logs full request and response bodies, and is added to the client only when
     * serverData.isDebug is true.
     */
    val logging = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }

    private val authInterceptor = Interceptor { chain ->
        val url = chain.request().url.newBuilder().build()

        // The notification token is read only after dataManager.clientId is set; otherwise the
        // header is still sent, with an empty string.
        val token = if (dataManager.clientId != null) {
            prefs.firebaseToken
        } else {
            null
        }

        Timber.tag("ApiFactory").v("site: ${serverData.site}")

        // For example, a tablet on SDK 34 sends [1]_[maker]_[model]_[34] as the platform header;
        // when prefs.userData is null, the secret and user id headers go out empty.
        val request = chain.request().newBuilder()
            .url(url)
            .addHeader("x-api-site", serverData.site)
            .addHeader("x-api-build", serverData.buildVersion)
            .addHeader(
                "x-app-platform",
                "[${if (serverData.isTablet) "1" else "0"}]_[${Build.MANUFACTURER}]_[${Build.MODEL}]_[${Build.VERSION.SDK_INT}]"
            )
            .addHeader("x-platform-type", "android")
            .addHeader("x-app-version", appVersion)
            .addHeader(
                "x-app-notificationtoken", token ?: ""
            )
            .addHeader("Accept-Language", "en;q=1")
            .addHeader("Accept", "application/json")
            .addHeader("x-app-secret", prefs.userData?.hashedPass ?: "")
            .addHeader("x-app-userid", prefs.userData?.cd_Contact ?: "")
            .addHeader("User-Agent", System.getProperty("http.agent") ?: "")
            .build()
        chain.proceed(request)
    }

    /**
     * Interceptor order matters here: logging runs before authInterceptor, so it logs each request
     * without the app headers, while Pluto, added after it, sees them.
     */
    val vpClient: OkHttpClient = if (serverData.isDebug) {
        OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(authInterceptor)
            .addInterceptor(PlutoInterceptor())
            .build()
    } else {
        OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .build()
    }

    var moshi = Moshi.Builder().build()

    fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(vpClient)
            .baseUrl(System.getProperty("vp.api.url", "https://api.listings.example/api/")!!)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Created during construction, so it must stay declared below vpClient and moshi; assigning a
     * new moshi later does not change this instance.
     */
    val api: RVPApi = retrofit().create(RVPApi::class.java)
}
