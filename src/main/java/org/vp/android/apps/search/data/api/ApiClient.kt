/*
 * Builds one Ktor client per ApiClient on the OkHttp engine, with 60-second timeouts and lenient
 * JSON decoding, and stamps every request with identification headers. The device and app-version
 * values stay fixed for the process. The site, build and user values can change between calls
 * without a new client being built.
 */
package org.vp.android.apps.search.data.api

import android.content.Context
import android.os.Build
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.header
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.vp.android.apps.search.data.BasePrefs

/**
 * The Ktor client for the calls whose models are kotlinx-serializable. Every request carries the
 * same identification and session headers as the Retrofit calls of Apifactory, read afresh from
 * serverData and prefs for each request.
 */
class ApiClient(
    private val context: Context,
    private val serverData: ServerData,
    private val prefs: BasePrefs
) : BaseApiClient() {

    /**
     * Read once at construction; a package without a versionName sends this header blank.
     */
    private val appVersion: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override val client: HttpClient = HttpClient(OkHttp) {
        engine {
            config {
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
        }
        install(JsonFeature) {
            // ignoreUnknownKeys lets responses carry fields the models don't declare without
            // decoding failing.
            serializer = KotlinxSerializer(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            header("x-api-site", serverData.site)
            header("x-api-build", serverData.buildVersion)
            // Packs the tablet flag, maker, model and SDK level into bracketed fields; a phone on
            // SDK 30, for example, gives a value that starts with [0]_ and ends with _[30].
            header(
                "x-app-platform",
                "[${if (serverData.isTablet) "1" else "0"}]_[${Build.MANUFACTURER}]_[${Build.MODEL}]_[${Build.VERSION.SDK_INT}]"
            )
            header("x-platform-type", "android")
            header("x-app-version", appVersion)
            header("Accept-Language", "en;q=1")
            header("Accept", "application/json")
            // With no stored user, both session headers are still sent, with empty values.
            header("x-app-secret", prefs.userData?.hashedPass ?: "")
            header("x-app-userid", prefs.userData?.cd_Contact ?: "")
        }
    }
}
