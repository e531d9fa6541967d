/*
 * Loads an agent's property listings through the connect repository for the given request and
 * returns the repository's outcome as a Result of PropertyListingsResponse.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetAgentPropertyListingUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "GetAgentPropertyListingUseCase"

    /**
     * Because this is an operator invoke, the use case is called like a function from a coroutine,
     * for example getAgentPropertyListing(request).
     */
    suspend operator fun invoke(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {
        when (val result = repo.getAgentPropertyListing(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
