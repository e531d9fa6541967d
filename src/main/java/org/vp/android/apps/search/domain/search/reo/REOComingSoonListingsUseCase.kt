/*
 * Runs a listing search for a coming-soon request by turning the request into a map for the
 * repository's search call. It then returns that outcome as a Result of map search data.
 */
package org.vp.android.apps.search.domain.search.reo

import org.vp.android.apps.search.data.model.request.reo_coming_soon.REOComingSoonRequest
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class REOComingSoonListingsUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
    private val TAG = "REOComingSoonListingsUseCase"
    suspend operator fun invoke(request: REOComingSoonRequest): Result<RMapSearchResponse>{
        return when (val result = repo.search(request.toMap())){
            is Result.Success -> {
                // On success, the same data is rewrapped in a new Success.
                Result.Success(result.data)
            }
            is Result.Error -> result.failure()
        }
    }
}
