/*
 * Loads price-tracker property listings from the repository for a GetPropertyListingRequest and
 * returns them as a PropertyListingsResponse result.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetPriceTackerPropertyListingUseCase(private val repo: RVPContactRepository) : BaseUseCase() {

    private val TAG = "GetPriceTackerPropertyListingUseCase"
    suspend operator fun invoke(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {

        // It uses the same request and response types as the favourite listing use case and
        // differs only in calling priceTrackerCells; a success is rewrapped with its data, and an
        // error goes through failure().
        return when (val result = repo.priceTrackerCells(request)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }

    }
}
