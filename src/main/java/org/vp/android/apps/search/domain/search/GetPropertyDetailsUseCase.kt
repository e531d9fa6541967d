/*
 * Fetches property details for a detail request from the search repository and returns the outcome
 * as a Result, passing errors through failure() and rewrapping the success payload in a new
 * Result.Success.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.VPDetailRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetPropertyDetailsUseCase (
    private val repo: RVPSearchRepository
): BaseUseCase() {
    private val TAG: String = "GetPropertyDetailsUseCase"

    suspend operator fun invoke(request: VPDetailRequest): Result<PropertyDetailsResponse> {
        return when (val data = repo.getPropertyDetails(request)){
            is Result.Error -> {
                data.failure()
            }
            is Result.Success -> {
                // Only the payload is carried over; a new Success wraps the same data object.
                Result.Success(data.data)
            }
        }
    }
}
