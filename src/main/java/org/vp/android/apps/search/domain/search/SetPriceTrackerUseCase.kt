/*
 * Forwards a price-tracker request to the repository unchanged. It re-wraps the returned data in a
 * new Success, or converts an Error with failure(), and adds no validation of its own.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.set_price_tracker.SetPriceTrackerRequest
import org.vp.android.apps.search.data.model.response.set_price_tracker.SetPriceTrackerResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class SetPriceTrackerUseCase(
    private val repo: RVPSearchRepository
) : BaseUseCase() {

    suspend operator fun invoke(request: SetPriceTrackerRequest): Result<SetPriceTrackerResponse> {
        return when (val response = repo.setPriceTracker(request)) {
            is Result.Success -> {
                Result.Success(response.data);
            }

            is Result.Error -> response.failure();
        }
    }
}
