/*
 * Abstract base that only requires subclasses to supply a Ktor HttpClient.
 */
package org.vp.android.apps.search.data.api

import io.ktor.client.HttpClient

abstract class BaseApiClient() {

    abstract val client: HttpClient

}
