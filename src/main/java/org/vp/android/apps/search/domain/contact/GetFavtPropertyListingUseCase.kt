/*
 * Loads favourite property listings from the repository for a GetPropertyListingRequest and
 * returns them as a PropertyListingsResponse result.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetFavtPropertyListingUseCase(private val repo: RVPContactRepository) : BaseUseCase() {

    private val TAG = "GetFavtPropertyListingUseCase"
    suspend operator fun invoke(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {

        // favouriteCells receives the request exactly as given; a success keeps its data in a new
        // Result.Success, and any Result.Error is converted through failure(), so callers see the
        // same Success/Error split.
        return when (val result = repo.favouriteCells(request)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }

    }
}
