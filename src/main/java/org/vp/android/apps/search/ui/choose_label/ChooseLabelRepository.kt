/*
 * Fetches the contact lists from the server's contact/contactLists endpoint through the shared
 * Ktor client. It hands the outcome to callers as an Async value inside a state flow.
 */
package org.vp.android.apps.search.ui.choose_label

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

import io.ktor.client.request.get
import io.ktor.client.request.header

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.data.api.ApiClient
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.model.response.choose_label.ContactListsResponse
import org.vp.android.apps.search.data.repository.BaseRepository
import org.vp.android.apps.search.data.utils.BaseNetworkUtils

class ChooseLabelRepository(private val apiClient: ApiClient,
                               private val serverData: ServerData,
                               networkUtils: BaseNetworkUtils) : BaseRepository(networkUtils) {
    /**
     * The request is completed before MutableStateFlow is built, so the flow's first value is
     * already the finished result and not a loading state.
     */
    suspend fun contactLists(request: BaseRequest):
            StateFlow<Async<ContactListsResponse>> =
        MutableStateFlow(internetUtils.safeApiCallAsync {
            val response: ContactListsResponse =
                apiClient.client.get(serverData.url + "contact/contactLists") {
                    // Asks the server to keep the connection open so the client can reuse it.
                    header("Connection", "keep-alive")
                }
            System.out.print(response)
            Success(response)
        })
}
